// Readable names for the runtime's merged static helpers (Updater.set/reconcile, rememberCoroutineScope's scope), see a1.y_2.
// They stay: Updater's set-impl and reconcile-impl have mangled JVM names (value class).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLocals {
    public static void set(Composer composer, Function2 setter, Object value) {
        a1.y_2.B(composer, setter, value);
    }

    public static void setCompositeKeyHash(Composer composer, Object value, Function2 setter) {
        a1.y_2.B(composer, setter, value);
    }

    public static void reconcile(Composer composer, Function1 block) {
        a1.y_2.x(composer, block);
    }

    public static CompositionScope createCoroutineScope(Composer composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}
