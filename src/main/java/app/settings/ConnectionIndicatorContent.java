/*
 * Stores a target, a float value and a block, and on invoke hands them with the given composer to
 * one of two composables chosen by kind. Kind 0 goes to ConnectionScreens.ConnectionIndicator and
 * any other kind to TimePickerKt.CircularLayout.
 */
package app.settings;

import kotlin.Function;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 expects a ConnectionState target and a Function0 block; other kinds expect an o1.r_2
 * modifier and an androidx.compose.runtime.internal.ComposableLambda block. A mismatched pair fails with ClassCastException on invoke.
 */
public final class ConnectionIndicatorContent implements Function2 {
    /**
     * Set once in the constructor, so a given instance always renders the same composable.
     */
    public final int kind;
    public final Function block;
    public final Object target;
    public final float value;

    public ConnectionIndicatorContent(Object target, float value, Function block, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.block = block;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        // Neither branch reads the second invoke argument; each passes its own fixed value through
        // updateChangedFlags, and the float value goes through unchanged as the second argument.
        switch (kind) {
            case 0:
                ConnectionState connectionState = (ConnectionState) this.target;
                Function0 onClick = (Function0) this.block;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                ConnectionScreens.ConnectionIndicator(connectionState, this.value, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.target;
                androidx.compose.runtime.internal.ComposableLambda composable = (androidx.compose.runtime.internal.ComposableLambda) this.block;
                androidx.compose.runtime.Composer contentComposer = (androidx.compose.runtime.Composer) arg;
                material.TimePickerKt.CircularLayout(modifier, this.value, composable, contentComposer, RecomposeScopeImplKt.updateChangedFlags(391));
                break;
        }
        // Unit is returned whichever branch ran.
        return Unit.INSTANCE;
    }
}
