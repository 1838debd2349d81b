package app.settings;

import android.content.Context;

import app.config.ConfigStore;
import app.config.SubscriptionSource;

import java.util.Set;

public final class RemoveItemAction implements ib.a_2 {
    public final Context $context;
    public final SubscriptionSource $item;
    public final a1.j1_2 selectedIdsState;
    public final a1.j1_2 urlState;
    public final a1.j1_2 nameState;
    public final a1.j1_2 sourcesState;

    public RemoveItemAction(Context context, SubscriptionSource subscriptionSource, a1.j1_2 mutableState, a1.j1_2 mutableState2, a1.j1_2 mutableState3, a1.j1_2 mutableState4) {
        this.$context = context;
        this.$item = subscriptionSource;
        this.selectedIdsState = mutableState;
        this.urlState = mutableState2;
        this.nameState = mutableState3;
        this.sourcesState = mutableState4;
    }

    /**
     * The store entry goes first, then the id leaves the selected set. refreshState runs last, so
     * the URL, name and source states reload after the removal.
     */
    @Override
    public final Object invoke() {
        Object obj = ConfigStore.lock;
        String id = this.$item.id;
        Context context = this.$context;
        ConfigStore.removeSubscription(context, id);
        this.selectedIdsState.setValue(ua.a0_2.x((Set) this.selectedIdsState.getValue(), id));
        ConnectionScreens.refreshState(context, this.urlState, this.nameState, this.sourcesState);
        return ta.o_2.a;
    }
}
