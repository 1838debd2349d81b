/*
 * Runs when the import control is tapped. It reads the Set held in selectedIdsState and launches
 * one coroutine on the captured scope running a ValueTracker, but only if the source's id is not
 * in that Set. The constructor stores its eleven arguments unchanged. Every one except the scope
 * is passed on to the ValueTracker, so the job shares the queue, flag, snackbar host and Compose
 * states with anything else that holds them.
 */
package app.settings;

import android.content.Context;

import app.config.SubscriptionSource;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.material3.SnackbarHostState;

/** Launches the job for a source unless its id is already in the selected set. */
public final class ImportSubscriptionAction implements kotlin.jvm.functions.Function0 {
    public final SubscriptionSource item;
    public final androidx.lifecycle.s_2 scope;
    public final androidx.compose.runtime.MutableState selectedIdsState;
    public final ArrayList pendingQueue;
    public final Context context;
    public final AtomicBoolean runningFlag;
    public final SnackbarHostState snackbarState;
    public final androidx.compose.runtime.MutableState pendingState;
    public final kotlinx.coroutines.CoroutineScope dispatcher;
    public final androidx.compose.runtime.MutableState removedState;
    public final androidx.compose.runtime.MutableState errorState;

    public ImportSubscriptionAction(SubscriptionSource subscriptionSource, androidx.lifecycle.s_2 lifecycleCoroutineScope, androidx.compose.runtime.MutableState mutableState, ArrayList arrayList, Context context, AtomicBoolean atomicBoolean, SnackbarHostState snackbarState, androidx.compose.runtime.MutableState mutableState2, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.item = subscriptionSource;
        this.scope = lifecycleCoroutineScope;
        this.selectedIdsState = mutableState;
        this.pendingQueue = arrayList;
        this.context = context;
        this.runningFlag = atomicBoolean;
        this.snackbarState = snackbarState;
        this.pendingState = mutableState2;
        this.dispatcher = coroutineScope;
        this.removedState = mutableState3;
        this.errorState = mutableState4;
    }

    @Override
    public final Object invoke() {
        // The set is read at call time, so a tap made after the id has entered the set does
        // nothing. The value must be a Set or this cast throws ClassCastException.
        if (!((Set) this.selectedIdsState.getValue()).contains(this.item.id)) {
            // EmptyCoroutineContext adds nothing to the scope's own context, and
            // CoroutineStart.DEFAULT schedules the job at once. The returned Job is not kept, so
            // the job cannot be cancelled from here.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValueTracker(this.item, this.pendingQueue, this.context, this.runningFlag, this.snackbarState, this.selectedIdsState, this.pendingState, this.dispatcher, this.removedState, this.errorState));
        }
        // Unit is returned whether or not a job was launched.
        return kotlin.Unit.INSTANCE;
    }
}
