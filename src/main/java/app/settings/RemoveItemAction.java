/*
 * Deletes one subscription source when invoked. The captured source's id is removed from
 * ConfigStore, then dropped from the selected-id set. ConnectionScreens.refreshState runs last,
 * after the store and the selection have already changed, and updates the URL, name and
 * source-list states.
 */
package app.settings;

import android.content.Context;

import app.config.ConfigStore;
import app.config.SubscriptionSource;

import java.util.Set;

public final class RemoveItemAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final SubscriptionSource source;
    public final androidx.compose.runtime.MutableState selectedIdsState;
    public final androidx.compose.runtime.MutableState urlState;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState sourcesState;

    public RemoveItemAction(Context context, SubscriptionSource subscriptionSource, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.context = context;
        this.source = subscriptionSource;
        this.selectedIdsState = mutableState;
        this.urlState = mutableState2;
        this.nameState = mutableState3;
        this.sourcesState = mutableState4;
    }

    @Override
    public final Object invoke() {
        String id = this.source.id;
        Context context = this.context;
        ConfigStore.removeSubscription(context, id);
        // SetsKt.minus returns a new Set rather than changing the old one; that new object is what
        // the state is set to. If the id was never selected, a set with the same contents is
        // stored.
        this.selectedIdsState.setValue(kotlin.collections.SetsKt.minus((Set) this.selectedIdsState.getValue(), id));
        ConnectionScreens.refreshState(context, this.urlState, this.nameState, this.sourcesState);
        return kotlin.Unit.INSTANCE;
    }
}
