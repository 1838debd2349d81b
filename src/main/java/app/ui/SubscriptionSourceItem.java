package app.ui;

import app.config.SubscriptionSource;
import app.settings.ConnectionScreens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The edit-subscription dialog (ConnectionScreens.ConfigItem), called with the composer as the lambda wrappers call it. */
public final class SubscriptionSourceItem {
    public SubscriptionSourceItem(SubscriptionSource subscription, Function0 onDismiss, Function2 onSave, Composer composer, int changed) {
        ConnectionScreens.ConfigItem(subscription, onDismiss, onSave, composer, changed);
    }
}
