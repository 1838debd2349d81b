package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.config.ConfigStore
import app.config.ProxyPingMode
import app.config.ProxyPingProbe
import app.config.ProxyTaskRunner
import app.config.ServerConfig
import app.config.SubscriptionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Pings the configs with the saved ping method: the proxy modes go through the probe services,
// TCP and ICMP measure the server itself. Must not be called on the main thread.
fun pingConfigs(ctx: Context, configIds: List<ServerConfig>, onPingResult: (String, Long?) -> Unit): Map<String, Long?> {
    val modeName = ctx.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE).getString("ping_method", null)
    val mode = ProxyPingMode.entries.firstOrNull { it.name == modeName } ?: ProxyPingMode.PROXY_GET
    val results = LinkedHashMap<String, Long?>()
    configIds.forEach { results[it.id] = null }
    val onResult: (ServerConfig, Long?) -> Unit = { config, latency ->
        synchronized(results) { results[config.id] = latency }
        onPingResult(config.id, latency)
    }
    if (mode == ProxyPingMode.TCP || mode == ProxyPingMode.ICMP) {
        ProxyPingProbe.pingServers(ctx, configIds, onResult)
    } else {
        ProxyTaskRunner.probeAll(ctx, configIds, mode, onResult)
    }
    return results
}

fun savePingResults(context: Context, results: Map<String, Long?>) = ConfigStore.updateLatencies(context, results)

// Shows one result in the list at once, before all are saved.
fun recordLatency(scope: CoroutineScope, configs: MutableState<List<ServerConfig>>, id: String, latency: Long?) {
    scope.launch(Dispatchers.Main) {
        configs.value = configs.value.map {
            if (it.id == id) it.copy(latencyMs = latency, lastPingAt = System.currentTimeMillis()) else it
        }
    }
}

fun applyPingResults(
    context: Context,
    configs: MutableState<List<ServerConfig>>,
    subscriptions: MutableState<List<SubscriptionSource>>,
    activeId: MutableState<String?>,
) = ConnectionScreens.refreshState(context, configs, subscriptions, activeId)

// The active config is pinged first.
fun pingOrderComparator(activeId: MutableState<String?>): Comparator<ServerConfig> =
    compareBy { if (it.id == activeId.value) 0 else 1 }
