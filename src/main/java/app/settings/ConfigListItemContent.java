/*
 * Replays one ConfigListItem call: the constructor stores the nineteen values it needs, and each
 * invoke passes them unchanged to ConnectionScreens.ConfigListItem with the composer it receives.
 * The values are fixed when the object is built, so showing new data needs a new instance. The
 * list, set and callbacks are stored as references, not copies.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.config.SubscriptionSource;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Captures every argument of ConfigListItem so the call can be replayed later as a two-argument
 * composable lambda with the same values.
 */
public final class ConfigListItemContent implements Function2 {
    /**
     * All fields are public and final, so the instance never swaps one of these objects for
     * another after construction, though the list and set themselves may still be changed by
     * whoever else holds them.
     */
    public final ArrayList configs;
    public final Modifier modifier;
    public final SubscriptionSource subscription;
    public final boolean isExpanded;
    public final boolean isRefreshing;
    public final boolean isPinging;
    public final String activeConfigId;
    public final Function0 onToggleExpanded;
    public final Function1 onMove;
    public final Function0 onTogglePin;
    public final Function0 onEdit;
    public final Function0 onRefresh;
    public final Function0 onPingAll;
    public final Function0 onDelete;
    public final Function1 onConfigClick;
    public final Function1 onConfigMore;
    public final Function2 onConfigMove;
    public final Set pingingIds;
    public final Function1 onConfigPing;

    public ConfigListItemContent(Modifier modifier, SubscriptionSource subscription, ArrayList configs, boolean isExpanded, boolean isRefreshing, boolean isPinging, String activeConfigId, Function0 onToggleExpanded, Function1 onMove, Function0 onTogglePin, Function0 onEdit, Function0 onRefresh, Function0 onPingAll, Function0 onDelete, Function1 onConfigClick, Function1 onConfigMore, Function2 onConfigMove, Set pingingIds, Function1 onConfigPing, int i) {
        this.modifier = modifier;
        this.subscription = subscription;
        this.configs = configs;
        this.isExpanded = isExpanded;
        this.isRefreshing = isRefreshing;
        this.isPinging = isPinging;
        this.activeConfigId = activeConfigId;
        this.onToggleExpanded = onToggleExpanded;
        this.onMove = onMove;
        this.onTogglePin = onTogglePin;
        this.onEdit = onEdit;
        this.onRefresh = onRefresh;
        this.onPingAll = onPingAll;
        this.onDelete = onDelete;
        this.onConfigClick = onConfigClick;
        this.onConfigMore = onConfigMore;
        this.onConfigMove = onConfigMove;
        this.pingingIds = pingingIds;
        this.onConfigPing = onConfigPing;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and its value is dropped; the replayed call
        // passes RecomposeScopeImplKt.updateChangedFlags(1) as its changed flags instead, and the
        // trailing arguments after the composer are fixed as well.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Argument order must match the ConfigListItem signature exactly. Several neighbours share
        // a type (Function0, Function1), so a swap would still compile.
        ConnectionScreens.ConfigListItem(this.modifier, this.subscription, this.configs, this.isExpanded, this.isRefreshing, this.isPinging, this.activeConfigId, this.onToggleExpanded, this.onMove, this.onTogglePin, this.onEdit, this.onRefresh, this.onPingAll, this.onDelete, this.onConfigClick, this.onConfigMore, this.onConfigMove, this.pingingIds, this.onConfigPing, null, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0, 0, 0x80000);
        // Unit is returned because the call is made only for what ConfigListItem emits into the
        // composer.
        return Unit.INSTANCE;
    }
}
