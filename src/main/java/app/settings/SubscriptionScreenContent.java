/*
 * A restart callback for the config card. It stores ConnectionScreens.ConfigCard's nine arguments
 * together with two flag words. When invoked, it ignores the incoming int apart from its type, and
 * calls ConfigCard again with the stored arguments and a freshly computed changed value.
 */
package app.settings;

import app.config.ServerConfig;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Recomposes the config card with the captured arguments. */
public final class SubscriptionScreenContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ServerConfig state;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onPrimaryClick;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean showDivider;
    /**
     * The changed flags of the call being restarted; they are reused for every restart.
     */
    public final int changedFlags;
    /**
     * Passed to ConfigCard unchanged on every invoke.
     */
    public final int defaultFlags;

    public SubscriptionScreenContent(androidx.compose.ui.Modifier modifier, ServerConfig serverConfig, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 function1, boolean z2, kotlin.jvm.functions.Function0 function03, boolean z3, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.state = serverConfig;
        this.enabled = z;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.onSelect = function1;
        this.expanded = z2;
        this.onDismiss = function03;
        this.showDivider = z3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming value only has to be a non-null Integer; anything else throws. Bit 0 is
        // forced on before updateChangedFlags, so stored flags of 0 go in as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ConnectionScreens.ConfigCard(this.modifier, this.state, this.enabled, this.onPrimaryClick, this.onSecondaryClick, this.onSelect, this.expanded, this.onDismiss, this.showDivider, composer, changedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
