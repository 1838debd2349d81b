// Short name for androidx.compose.runtime.internal.ComposableLambdaKt: rememberComposableLambda (tracked), for the Kotlin
// callers that run outside a @Composable function and so can't call it by name.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaKt {
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
