package app.settings;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;

public final class ProfileListContent implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final a1.j1_2 listState;
    public final a1.j1_2 selectedState;
    public final a1.u1_2 prefsState;
    public final SnackbarHostState snackbarState;
    public final a1.j1_2 pendingState;

    /**
     * Parameter order differs from field order: the three states come before the context, and
     * appStore is stored as snackbarState.
     */
    public ProfileListContent(a1.j1_2 mutableState, a1.j1_2 mutableState2, a1.j1_2 mutableState3, a1.u1_2 mutableIntState, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, SnackbarHostState appStore) {
        this.context = context;
        this.scope = coroutineScope;
        this.listState = mutableState;
        this.selectedState = mutableState2;
        this.prefsState = mutableIntState;
        snackbarState = appStore;
        this.pendingState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a1.v_2 composer = (a1.v_2) obj;
        int intValue = (Integer) obj2;
        // With changed flags 2 the second argument is false; with 0, 1 or 3 it is true.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            Context context = this.context;
            boolean changed = composer.h(context);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            // AddAppAction is rebuilt only when the context or scope changes. The states and
            // snackbarState captured on first creation stay in it otherwise.
            boolean changed2 = changed | composer.h(coroutineScope);
            Object rememberedValue = composer.L();
            if (changed2 || rememberedValue == a1.p_2.a) {
                AddAppAction addAppAction = new AddAppAction(this.listState, this.selectedState, this.pendingState, this.prefsState, context, coroutineScope, this.snackbarState);
                composer.h0(addAppAction);
                rememberedValue = addAppAction;
            }
            x0.r_2.m((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, ConnectionScreens.AddLabel, composer, 805306368, 510);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
