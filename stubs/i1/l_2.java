// Short name for androidx.compose.runtime.internal.ComposableLambdaKt: c = rememberComposableLambda (tracked), block handed on as it is.
package i1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class l_2 {
    public static f_2 c(int key, Object block, Composer composer) {
        return new f_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
