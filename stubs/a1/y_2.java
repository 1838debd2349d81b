// Short name for the runtime's merged static helpers (updateChangedFlags, DisposableEffect, rememberUpdatedState).
// Java calls updateChangedFlags by its real name; E stays for Kotlin, where it is internal. c stays for a Kotlin caller, which can't call
// the @Composable DisposableEffect with an explicit composer. z stays: the real rememberUpdatedState gives a State, not a MutableState.
package a1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

public final class y_2 {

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
