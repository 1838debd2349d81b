/*
 * Zero-argument click handler for one subscription source. It starts a coroutine built from
 * RefreshLambda unless the source's id is already in the selected-id set. It holds the coroutine
 * scope, context, snackbar host and several Compose states, and passes them unchanged into that
 * RefreshLambda.
 */
package app.settings;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import android.content.Context;
import app.config.SubscriptionSource;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SnackbarHostState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class ScreenLaunchAction implements Function0 {
    public final SubscriptionSource item;
    public final CoroutineScope scope;
    public final MutableState selectedIds;
    /**
     * Passed through to RefreshLambda; invoke never reads it.
     */
    public final AtomicBoolean launched;
    public final Context context;
    public final SnackbarHostState host;
    public final MutableState dataState;
    public final MutableState callbackState;
    public final MutableState pendingState;

    public ScreenLaunchAction(SubscriptionSource subscriptionSource, CoroutineScope lifecycleCoroutineScope, MutableState mutableState, AtomicBoolean atomicBoolean, Context context, SnackbarHostState host, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.item = subscriptionSource;
        this.scope = lifecycleCoroutineScope;
        this.selectedIds = mutableState;
        this.launched = atomicBoolean;
        this.context = context;
        this.host = host;
        this.dataState = mutableState2;
        this.callbackState = mutableState3;
        this.pendingState = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The set is read at call time, so an id already present suppresses the launch. Otherwise
        // launch returns at once, and the work runs later in scope with the default start and no
        // added context.
        if (!((Set) this.selectedIds.getValue()).contains(this.item.id)) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshLambda(this.item, this.launched, this.selectedIds, this.context, this.host, this.dataState, this.callbackState, this.pendingState));
        }
        return Unit.INSTANCE;
    }
}
