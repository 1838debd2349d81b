// Readable name for the runtime's merged static helper that makes rememberCoroutineScope's scope, for a Kotlin caller
// (createCompositionCoroutineScope is internal there).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ComposeLocals {

    public static CompositionScope createCoroutineScope(Composer composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}
