package app.config

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.balancer.BalancerStore
import app.balancer.IndexedLatencyMeasure
import app.balancer.ProbeRace

/** Latency probes over the server list and saving of the ping test URL. */
object ProxyTaskRunner {
    /**
     * Probes every server and reports each result via [onResult] (the server and its measured
     * ping, or null). Must not be called on the main thread.
     */
    fun probeAll(
        context: Context,
        servers: List<ServerConfig>,
        mode: ProxyPingMode,
        onResult: (ServerConfig, Long?) -> Unit
    ): List<Long?>? {
        // A blank link falls back to fallbackLink. Links keep the order of servers, which deliver
        // relies on.
        val links = servers.map { server -> server.link.ifBlank { server.fallbackLink } }
        val raw = context.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE)
            .getString("ping_test_url", "https://www.gstatic.com/generate_204").orEmpty()
        // This uses the same key and default as ProxyPingProbe, so both probe the same URL.
        val url = raw.ifBlank { "https://www.gstatic.com/generate_204" }
        val method = if (mode == ProxyPingMode.PROXY_HEAD) "HEAD" else "GET"
        val attempts = if (mode == ProxyPingMode.PROXY_DOUBLE || mode == ProxyPingMode.PROXY_KEEP_ALIVE) 2 else 1
        val keepAlive = mode == ProxyPingMode.PROXY_KEEP_ALIVE
        // Results arrive by index and are mapped back to their server here.
        val deliver: (Int, Long?) -> Unit = { index, ping -> onResult(servers[index], ping) }
        // Throws IllegalStateException on the main thread before any probe starts.
        check(Looper.myLooper() != Looper.getMainLooper()) { "Probe must run off the UI thread" }
        return ProbeRace.raceProbes(
            links.size,
            IndexedLatencyMeasure(context, ArrayList(links), url, method, attempts, keepAlive),
            { index: Any?, ping: Any? -> deliver(index as Int, ping as Long?) },
            { _: Any?, _: Any? -> false }
        )
    }

    /** Stores the trimmed input as the ping test URL and closes the dialog. */
    fun savePingTestUrl(
        context: Context,
        input: MutableState<String>,
        pingTestUrl: MutableState<String>,
        dialogVisible: MutableState<Boolean>
    ) {
        pingTestUrl.value = input.value.trim()
        val value = pingTestUrl.value
        // The trimmed URL goes to both the preferences and BalancerStore. Blank input is saved as
        // blank, and readers then use the default.
        context.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE).edit()
            .putString("ping_test_url", value.trim()).apply()
        val url = value.trim()
        BalancerStore.saveConfig(context) { it.put("pingTestUrl", url) }
        // The dialog closes only after both stores were updated.
        dialogVisible.value = false
    }
}
