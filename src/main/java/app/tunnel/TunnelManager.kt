/*
 * Front end the screens use for the VPN tunnel, delegating to AppFlags and to VyomVpnService.
 * addListener wraps each screen callback in a VyomListener and keeps it in a map keyed by that
 * callback, so removeListener can find and unregister the same wrapper. Start and switch go
 * through AppFlags. Stop calls startCommand under AppFlags.lock before sending STOP_VPN to the
 * service.
 */
package app.tunnel

import android.content.Context
import android.content.Intent
import app.balancer.AppFlags
import app.config.ServerConfig
import io.github.fenvalia.sdk.VyomState
import io.github.fenvalia.sdk.VyomVpnManager
import io.github.fenvalia.sdk.VyomVpnService
import io.github.fenvalia.sdk.utils.RuntimeConfigResolver
import java.util.concurrent.ConcurrentHashMap

/** The tunnel as the screens see it: its state with running traffic totals, split tunnelling, start and stop. */
object TunnelManager {
    /**
     * Callback to wrapper, so removeListener unregisters the exact object that addListener
     * registered.
     */
    private val wrappers = ConcurrentHashMap<(VyomState, Long, Long) -> Unit, VyomVpnManager.VyomListener>()

    val state: VyomState
        get() = AppFlags.state

    /** The listener gets the state with the bytes sent and received so far. */
    fun addListener(context: Context, listener: (VyomState, Long, Long) -> Unit) {
        val wrapper = object : VyomVpnManager.VyomListener {
            private var up = 0L
            private var down = 0L

            // Any state but CONNECTED resets the totals, so the next connection counts from zero.
            override fun onStateChanged(state: VyomState) {
                if (state != VyomState.CONNECTED) {
                    up = 0L
                    down = 0L
                }
                listener(state, up, down)
            }

            // Each report is added to the running totals. Sent reports of 100 and then 50 reach
            // the listener as 100 and then 150.
            override fun onTrafficUpdate(up: Long, down: Long) {
                this.up += up
                this.down += down
                listener(AppFlags.state, this.up, this.down)
            }

            override fun onConfigSelected(configId: String) {}

            override fun onLatencyMeasured(configId: String, latency: Long?) {}

            override fun onLogReceived(message: String) {}
        }
        // Adding the same callback again replaces its map entry, so removeListener then
        // unregisters only the newer wrapper.
        wrappers[listener] = wrapper
        AppFlags.registerListener(context, wrapper)
    }

    fun removeListener(listener: (VyomState, Long, Long) -> Unit) {
        wrappers.remove(listener)?.let { AppFlags.listeners.remove(it) }
    }

    fun getSplitTunnelApps(context: Context): Set<String> = AppFlags.getTunneledPackages(context)

    /** Mode 0 (Include apps) tunnels only the listed apps; mode 1 (Exclude apps) tunnels every app but them. */
    fun setSplitTunnelApps(context: Context, packages: Set<String>, mode: Int) {
        // Writes the preference file and the split_tunnel_mode key that VyomVpnService.applyState
        // reads when it builds the tunnel; apply saves in the background.
        context.getSharedPreferences("vyom_vpn_prefs", Context.MODE_PRIVATE).edit()
            .putStringSet("tunneled_packages", packages)
            .putInt("split_tunnel_mode", mode)
            .apply()
    }

    fun routingOptions(): Map<String, String> = emptyMap()

    /**
     * A non-blank raw link is sent as it is; a blank one falls back to the stored JSON.
     * startCommand runs before the start, as it does before a stop.
     */
    fun start(context: Context, config: ServerConfig) {
        AppFlags.startCommand()
        AppFlags.start(context, config.rawInput.ifBlank { config.jsonConfig }, config.id)
    }

    /**
     * Holds AppFlags.lock, the lock VyomPermissionActivity takes before it starts a config, so
     * that check cannot run in the middle of a stop.
     */
    fun stop(context: Context) {
        synchronized(AppFlags.lock) {
            AppFlags.startCommand()
            AppFlags.setEnabled(context, false)
            context.startService(Intent(context, VyomVpnService::class.java).setAction("STOP_VPN"))
        }
    }

    /** Moves a running tunnel to another config; returns why it can't, or null. */
    fun switchConfig(context: Context, link: String, options: Map<String, String>, id: String): String? {
        // A link the resolver rejects or throws on returns the message. Otherwise a reason from
        // AppFlags.validate is returned, and only when there is no reason is the tunnel restarted
        // with the original link.
        val resolved = runCatching { RuntimeConfigResolver.resolve(link) }.getOrNull() ?: return "Invalid link or JSON"
        AppFlags.validate(context, resolved)?.let { return it }
        AppFlags.restart(context, link, id)
        return null
    }
}
