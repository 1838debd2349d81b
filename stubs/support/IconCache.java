// Short name for kotlin.ResultKt.throwOnFailure (hands on to it).
package support;

import kotlin.ResultKt;

public final class IconCache {

    private IconCache() {
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
