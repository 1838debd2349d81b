package app.config

import android.content.Context
import app.config.ProxyAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Measures a server's latency with the ping method saved in the proxy settings. */
object ProxyPingProbe {
    suspend fun probe(context: Context, server: ProxyServer): Long? {
        val prefs = context.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE)
        val modeName = prefs.getString("ping_method", null)
        // A missing or unknown saved name falls back to PROXY_GET.
        val mode = ProxyPingMode.entries.firstOrNull { it.name == modeName } ?: ProxyPingMode.PROXY_GET
        // The modes at ordinals 2 and 3 measure the server itself instead of a test URL
        if (mode.ordinal == 2 || mode.ordinal == 3) {
            return withContext(Dispatchers.IO) {
                // Results are keyed by server id, so a server without an entry yields null.
                // Progress callbacks are ignored.
                val results = withContext(Dispatchers.IO) { pingServers(context, listOf(server)) { _, _ -> } }
                results[server.id]
            }
        }
        val raw = prefs.getString("ping_test_url", "https://www.gstatic.com/generate_204").orEmpty()
        // A blank saved URL gets the same default as a missing key.
        val url = raw.ifBlank { "https://www.gstatic.com/generate_204" }
        val method = if (mode == ProxyPingMode.PROXY_HEAD) "HEAD" else "GET"
        // Only the double and keep-alive modes take two measurements.
        val measurements = if (mode == ProxyPingMode.PROXY_DOUBLE || mode == ProxyPingMode.PROXY_KEEP_ALIVE) 2 else 1
        val keepAlive = mode == ProxyPingMode.PROXY_KEEP_ALIVE
        return ProxyAddress.measurePing(url, method, measurements.coerceIn(1, 2), keepAlive, 20808)
    }
}
