// Short name for androidx.compose.runtime.EffectsKt: DisposableEffect with an explicit composer, for a Kotlin caller,
// which can't call the @Composable function that way (hands on to it).
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class EffectsKt {
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
