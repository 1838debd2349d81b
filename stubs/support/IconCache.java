// R8-merged holder: checkResult is kotlin.ResultKt.throwOnFailure (hands on to it).
package support;

public final class IconCache {
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
