// Short name for androidx.compose.runtime.internal.ComposableLambdaKt: c = rememberComposableLambda (tracked), for the Kotlin
// callers that run outside a @Composable function and so can't call it by name.
package i1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class l_2 {
    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
