/*
 * Change callback for settings controls; every kind puts the new value into the Compose state
 * first and then persists it. Kind 0 stores the subscription auto-update switch and refreshes
 * auto-update, and kind 1 stores the ping method by name. Kind 2 and the default kind write a
 * boolean both to a second preference file and through BalancerStore.saveConfig, while kind 3
 * writes only through BalancerStore.
 */
package app.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.balancer.AppFlags;
import app.balancer.BalancerStore;
import app.balancer.SettingWriter;
import app.config.ProxyPingMode;
import app.util.SubscriptionAutoUpdate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceSetter implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public PreferenceSetter(Context context, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Context context = this.context;
        // arg must match the kind: a Boolean for kind 0, kind 2, kind 3 and the default, a
        // ProxyPingMode for kind 1; a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                boolean autoUpdate = ((Boolean) arg).booleanValue();
                state.setValue(Boolean.valueOf(autoUpdate));
                // Mode 0 is private. apply writes the in-memory preferences at once and the disk
                // later, so any read of this file inside refresh already sees the new value.
                context.getSharedPreferences("welmero_proxy_settings", 0).edit().putBoolean("auto_update_subscriptions", autoUpdate).apply();
                SubscriptionAutoUpdate.refresh(context);
                return unit;
            case 1:
                ProxyPingMode pingMode = (ProxyPingMode) arg;
                state.setValue(pingMode);
                // The value is stored by enum name, so renaming a ProxyPingMode constant orphans
                // stored values.
                context.getSharedPreferences("welmero_proxy_settings", 0).edit().putString("ping_method", pingMode.name()).apply();
                return unit;
            case 2:
                boolean balancerEnabled = ((Boolean) arg).booleanValue();
                state.setValue(Boolean.valueOf(balancerEnabled));
                boolean balancerFlags = AppFlags.active;
                context.getSharedPreferences("vyom_vpn_prefs", 0).edit().putBoolean("balancer_enabled", balancerEnabled).apply();
                // SettingWriter's first argument selects which setting is written (0 here, 1 for
                // kind 3, 2 for the default kind), each paired with the incoming boolean.
                BalancerStore.INSTANCE.saveConfig(context, new SettingWriter(0, balancerEnabled));
                return unit;
            case 3:
                boolean flagEnabled = ((Boolean) arg).booleanValue();
                state.setValue(Boolean.valueOf(flagEnabled));
                boolean optionFlags = AppFlags.active;
                BalancerStore.INSTANCE.saveConfig(context, new SettingWriter(1, flagEnabled));
                return unit;
            default:
                boolean splitTunneling = ((Boolean) arg).booleanValue();
                state.setValue(Boolean.valueOf(splitTunneling));
                boolean splitFlags = AppFlags.active;
                BalancerStore.INSTANCE.saveConfig(context, new SettingWriter(2, splitTunneling));
                // Here the BalancerStore write comes before the preference write, the reverse of
                // kind 2; both calls run.
                context.getSharedPreferences("vyom_vpn_prefs", 0).edit().putBoolean("split_tunneling_enabled", splitTunneling).apply();
                return unit;
        }
    }
}
