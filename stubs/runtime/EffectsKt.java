// Short name for androidx.compose.runtime.EffectsKt: DisposableEffect with an explicit composer, for a Kotlin caller,
// which can't call the @Composable function that way, and createCompositionCoroutineScope, internal there, as the
// remembered canceller (hands on to them).
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class EffectsKt {
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static CompositionScopedCoroutineScopeCanceller createCompositionCoroutineScope(Composer composer) {
        return new CompositionScopedCoroutineScopeCanceller(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}
