/*
 * Mirrors VPN callbacks into Compose state: the connection state, the traffic totals and speeds,
 * the connection timer and the current server config. onConfigChanged maps an identifier reported
 * by the VPN back to a stored config by comparing normalized links. It then records that config as
 * active in shared preferences and publishes it. onConfigSelected looks a config up by id only.
 * The traffic totals grow with each onTrafficUpdate and are reset when the state becomes connected
 * or stops.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import io.github.fenvalia.sdk.VyomState
import io.github.fenvalia.sdk.VyomVpnManager.VyomListener
import io.github.fenvalia.sdk.utils.LinkParser
import app.config.ServerConfig
import app.config.ConfigStore as ServerConfigStore

class VpnEventListener(
    private val context: Context,
    private val state: MutableState<VyomState>,
    private val totalUploadBytes: MutableLongState,
    private val totalDownloadBytes: MutableLongState,
    private val totalConnectionSeconds: MutableLongState,
    private val error: MutableState<String?>,
    private val _uploadSpeed: MutableLongState,
    private val _downloadSpeed: MutableLongState,
    private val servers: MutableState<ServerConfig?>,
) : VyomListener {

    override fun onConfigChanged(configId: String) {
        // The match is found inside the lock but published to the state only after the lock is
        // released.
        var selected: ServerConfig? = null
        synchronized(ServerConfigStore.lock) {
            val normalizedConfigId = ServerConfigStore.normalizeConfigLink(configId)
            var found: ServerConfig? = null
            for (config in ServerConfigStore.getServerConfigs(context)) {
                var resolved = config.resolvedConfig
                // A blank resolved config falls back to the raw input, so both comparisons below
                // may test the same string.
                if (resolved.isBlank()) {
                    resolved = config.rawInput
                }
                val matches = if (ServerConfigStore.normalizeConfigLink(resolved) == normalizedConfigId ||
                    ServerConfigStore.normalizeConfigLink(config.rawInput) == normalizedConfigId
                ) {
                    true
                } else {
                    // Raw JSON configs are not share links; a failing parse counts as no match
                    runCatching {
                        val rawInput = config.rawInput
                        val link = if (rawInput.trim().startsWith("{")) null else rawInput
                        val parsed = if (link != null) {
                            // As a last check, the raw share link is parsed and the result
                            // normalized, so a link written in another form can still match.
                            val parsedResult = LinkParser.parse(link)
                            if (parsedResult != null) ServerConfigStore.normalizeConfigLink(parsedResult) else null
                        } else null
                        parsed == normalizedConfigId
                    }.getOrDefault(false)
                }
                if (matches) {
                    found = config
                    // The first matching config in store order wins.
                    break
                }
            }
            val match = found
            if (match != null) {
                val prefs = context.getSharedPreferences("welmero_proxy_configs", 0)
                // Preferences and the store revision change only when the active config actually
                // changes, so repeated callbacks for the same config don't bump the revision.
                if (prefs.getString("active_config", null as String?) != match.id) {
                    context.getSharedPreferences("welmero_proxy_configs", 0).edit().putString("active_config", match.id).apply()
                    ServerConfigStore.bumpRevision()
                }
                selected = match
            }
        }
        val selectedConfig = selected
        if (selectedConfig != null) {
            servers.value = selectedConfig
        }
    }

    override fun onConfigSelected(configId: String) {
        val config = ServerConfigStore.getServerConfigs(context).find { it.id == configId }
        if (config != null) {
            servers.value = config
        }
    }

    override fun onLogReceived(log: String) {
    }

    override fun onLatencyMeasured(configId: String, latency: Long?) {
    }

    override fun onStateChanged(state: VyomState) {
        this.state.value = state
        // On connect the byte totals restart from zero and the duration is read from the stored
        // connection start.
        if (state == VyomState.CONNECTED) {
            totalUploadBytes.longValue = 0L
            totalDownloadBytes.longValue = 0L
            ServerConfigStore.getOrStartConnectionStart(context)
            totalConnectionSeconds.longValue = ServerConfigStore.connectionDurationSeconds(context)
        } else {
            // Every state other than CONNECTED clears the error. Only IDLE, DISCONNECTED and ERROR
            // also zero the counters and speeds and remove the stored start and announcement keys,
            // so other states keep the timer.
            error.value = null
            if (state == VyomState.IDLE || state == VyomState.DISCONNECTED || state == VyomState.ERROR) {
                totalUploadBytes.longValue = 0L
                totalDownloadBytes.longValue = 0L
                _uploadSpeed.longValue = 0L
                _downloadSpeed.longValue = 0L
                context.getSharedPreferences("welmero_proxy_configs", 0).edit().remove("connection_started_at").remove("announced_connection").apply()
                totalConnectionSeconds.longValue = 0L
            }
        }
    }

    override fun onTrafficUpdate(uploadBytes: Long, downloadBytes: Long) {
        // Each update's amounts become the current speeds and are also added to the running
        // totals, e.g. an upload total of 1000 plus an update of 200 gives 1200.
        _uploadSpeed.longValue = uploadBytes
        _downloadSpeed.longValue = downloadBytes
        totalUploadBytes.longValue = totalUploadBytes.longValue + uploadBytes
        totalDownloadBytes.longValue = totalDownloadBytes.longValue + downloadBytes
    }
}
