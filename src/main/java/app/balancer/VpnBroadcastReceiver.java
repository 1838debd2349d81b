/*
 * Turns broadcast intents into listener callbacks: onReceive switches on the action, reads that
 * action's extras and calls the matching method on each listener in AppFlags.listeners. The state
 * and config-selection actions first update AppFlags state or configId, and bump version, under
 * AppFlags.lock before notifying. Traffic, latency, config-text and log actions only forward their
 * extras. A null intent, null action or unknown action is ignored.
 */
package app.balancer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.github.fenvalia.sdk.VyomState;
import io.github.fenvalia.sdk.VyomVpnManager;

import java.util.Iterator;

/** Receives the tunnel's broadcasts, updates the shared state and notifies the registered listeners. */
public final class VpnBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        VyomState vyomState;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            switch (action) {
                case "io.github.fenvalia.VPN_TRAFFIC":
                    // Missing UP or DOWN extras are forwarded as 0.
                    long up = intent.getLongExtra("UP", 0L);
                    long down = intent.getLongExtra("DOWN", 0L);
                    Iterator<VyomVpnManager.VyomListener> it = AppFlags.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().onTrafficUpdate(up, down);
                    }
                    return;
                case "io.github.fenvalia.VPN_STATE":
                    String stateName = intent.getStringExtra("STATE");
                    if (stateName != null) {
                        // valueOf throws IllegalArgumentException when the string names no
                        // VyomState constant, which leaves onReceive before the lock and before
                        // any listener is called.
                        vyomState = VyomState.valueOf(stateName);
                        synchronized (AppFlags.lock) {
                            // version is incremented together with the state write inside the
                            // lock, so code that reads under the same lock sees both changes at
                            // once.
                            AppFlags.version += 1;
                            AppFlags.state = vyomState;
                            // Only DISCONNECTED and IDLE clear configId; other states keep the
                            // current selection.
                            if (vyomState == VyomState.DISCONNECTED || vyomState == VyomState.IDLE) {
                                AppFlags.configId = null;
                            }
                        }
                        // listeners is a CopyOnWriteArraySet; its iterator walks a snapshot, so
                        // listeners added or removed during notification do not affect this pass.
                        Iterator<VyomVpnManager.VyomListener> it2 = AppFlags.listeners.iterator();
                        while (it2.hasNext()) {
                            // Listeners receive AppFlags.state as read here, outside the lock,
                            // rather than the local vyomState.
                            it2.next().onStateChanged(AppFlags.state);
                        }
                        return;
                    }
                    return;
                case "io.github.fenvalia.BALANCER_LATENCY":
                    String configId = intent.getStringExtra("CONFIG_ID");
                    if (configId == null) {
                        return;
                    }
                    // A missing LATENCY extra defaults to -1, and any negative value is forwarded
                    // as null: -1 gives null, while 0 gives 0.
                    long latencyExtra = intent.getLongExtra("LATENCY", -1L);
                    Long latency = Long.valueOf(latencyExtra);
                    if (latencyExtra < 0) {
                        latency = null;
                    }
                    Iterator<VyomVpnManager.VyomListener> it3 = AppFlags.listeners.iterator();
                    while (it3.hasNext()) {
                        it3.next().onLatencyMeasured(configId, latency);
                    }
                    return;
                case "io.github.fenvalia.VPN_CONFIG":
                    // CONFIG_ID and CONFIG are handled independently, id first; an intent may
                    // carry either, both or neither.
                    String selectedId = intent.getStringExtra("CONFIG_ID");
                    if (selectedId != null) {
                        synchronized (AppFlags.lock) {
                            AppFlags.version += 1;
                            AppFlags.configId = selectedId;
                        }
                        Iterator<VyomVpnManager.VyomListener> it4 = AppFlags.listeners.iterator();
                        while (it4.hasNext()) {
                            it4.next().onConfigSelected(selectedId);
                        }
                    }
                    String config = intent.getStringExtra("CONFIG");
                    if (config != null) {
                        Iterator<VyomVpnManager.VyomListener> it5 = AppFlags.listeners.iterator();
                        while (it5.hasNext()) {
                            it5.next().onConfigChanged(config);
                        }
                        return;
                    }
                    return;
                case "io.github.fenvalia.SDK_LOGS":
                    String message = intent.getStringExtra("MSG");
                    // A missing MSG extra is forwarded as an empty string, so listeners are never
                    // passed null.
                    if (message == null) {
                        message = "";
                    }
                    Iterator<VyomVpnManager.VyomListener> it6 = AppFlags.listeners.iterator();
                    while (it6.hasNext()) {
                        it6.next().onLogReceived(message);
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
