/*
 * Draws a text button labelled ConnectionScreens.AddLabel whose click handler is an AddAppAction
 * built from the captured states, context, coroutine scope and snackbar host. The constructor only
 * stores those values, and Compose then calls invoke with the composer and a changed bitmask. On
 * each executed pass the handler is read from the composer's remembered slot and rebuilt only when
 * needed, so repeated compositions hand the same handler object to the button.
 */
package app.settings;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;

/**
 * The first argument of invoke must be a Composer and the second an Integer; any other types fail
 * at the casts with ClassCastException.
 */
public final class AddAppButtonContent implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState packageNameState;
    public final androidx.compose.runtime.MutableState appListState;
    public final androidx.compose.runtime.MutableIntState tunnelState;
    public final SnackbarHostState snackbarHostState;
    public final androidx.compose.runtime.MutableState isAddingState;

    /**
     * Parameter order differs from field order: the three states come before the context.
     */
    public AddAppButtonContent(androidx.compose.runtime.MutableState packageNameState, androidx.compose.runtime.MutableState appListState, androidx.compose.runtime.MutableState isAddingState, androidx.compose.runtime.MutableIntState tunnelState, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, SnackbarHostState snackbarHostState) {
        this.context = context;
        this.scope = coroutineScope;
        this.packageNameState = packageNameState;
        this.appListState = appListState;
        this.tunnelState = tunnelState;
        this.snackbarHostState = snackbarHostState;
        this.isAddingState = isAddingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // With changed flags 2 the second argument is false; with 0, 1 or 3 it is true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Context context = this.context;
            boolean changed = composer.changedInstance(context);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            // AddAppAction is rebuilt only when the context or scope changes. The states and
            // snackbarHostState captured on first creation stay in it otherwise.
            boolean changed2 = changed | composer.changedInstance(coroutineScope);
            Object rememberedValue = composer.rememberedValue();
            // getEmpty() marks a slot that was never written, so the first composition always
            // creates the handler even when nothing changed.
            if (changed2 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                AddAppAction addAppAction = new AddAppAction(this.packageNameState, this.appListState, this.isAddingState, this.tunnelState, context, coroutineScope, this.snackbarHostState);
                composer.updateRememberedValue(addAppAction);
                rememberedValue = addAppAction;
            }
            // The remembered value is passed to the button as its Function0 click handler.
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, ConnectionScreens.AddLabel, composer, 805306368, 510);
        } else {
            // Nothing is rebuilt or drawn here; the earlier button and its remembered handler stay
            // in place.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
