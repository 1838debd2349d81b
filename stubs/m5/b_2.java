// R8-merged static holder: F is kotlin.ResultKt.throwOnFailure for a Kotlin caller, where it is internal.
package m5;

public final class b_2 {
    public static void F(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
