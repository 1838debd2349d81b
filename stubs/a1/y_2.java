// Short name for the runtime's merged static helpers (Updater.set/reconcile, updateChangedFlags, DisposableEffect, rememberUpdatedState).
// B, t and x stay: Updater is a value class, so its set-impl and reconcile-impl have mangled JVM names that Java can't call.
// Java calls updateChangedFlags by its real name; E stays for Kotlin, where it is internal. c stays for a Kotlin caller, which can't call
// the @Composable DisposableEffect with an explicit composer. z stays: the real rememberUpdatedState gives a State, not a MutableState.
package a1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y_2 {
    public static void B(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void t(Composer composer, int value, Function2 setter) {
        B(composer, setter, value);
    }

    public static void x(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    public static int E(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static androidx.compose.runtime.MutableState z(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        ((androidx.compose.runtime.MutableState) state).setValue(value);
        return (androidx.compose.runtime.MutableState) state;
    }
}
