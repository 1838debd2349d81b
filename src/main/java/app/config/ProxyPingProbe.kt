/*
 * Measures a server's latency in the way the ping method saved in shared preferences selects, with
 * PROXY_GET used when no method or an unknown one is saved. TCP and ICMP go through pingServers,
 * which times a socket connect or a reachability check against each server's host. The other modes
 * time a GET or HEAD to the saved test URL through the server's link, or its fallback link when
 * the link is blank.
 */
package app.config

import android.content.Context
import android.net.Uri
import app.config.ProxyPingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Measures a server's latency with the ping method saved in the proxy settings. */
object ProxyPingProbe {
    suspend fun probe(context: Context, server: ServerConfig): Long? {
        val prefs = context.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE)
        val modeName = prefs.getString("ping_method", null)
        // An absent or unrecognised saved name falls back to PROXY_GET.
        val mode = ProxyPingMode.entries.firstOrNull { it.name == modeName } ?: ProxyPingMode.PROXY_GET
        // The TCP and ICMP modes measure the server itself instead of a test URL
        if (mode == ProxyPingMode.TCP || mode == ProxyPingMode.ICMP) {
            return withContext(Dispatchers.IO) {
                // The callback is a no-op; the result is looked up by server id and is null when
                // the probe failed.
                val results = withContext(Dispatchers.IO) { pingServers(context, listOf(server)) { _, _ -> } }
                results[server.id]
            }
        }
        val raw = prefs.getString("ping_test_url", "https://www.gstatic.com/generate_204").orEmpty()
        val url = raw.ifBlank { "https://www.gstatic.com/generate_204" }
        val method = if (mode == ProxyPingMode.PROXY_HEAD) "HEAD" else "GET"
        // PROXY_DOUBLE and PROXY_KEEP_ALIVE take two measurements; every other mode takes one.
        val measurements = if (mode == ProxyPingMode.PROXY_DOUBLE || mode == ProxyPingMode.PROXY_KEEP_ALIVE) 2 else 1
        val keepAlive = mode == ProxyPingMode.PROXY_KEEP_ALIVE
        return app.balancer.BalancerStore.measureLatency(context, server.link.ifBlank { server.fallbackLink }, url, method, measurements.coerceIn(1, 2), keepAlive)
    }

    // Measures each server itself with a TCP connect or an ICMP echo, as the saved ping method says
    fun pingServers(context: Context, servers: List<ServerConfig>, onResult: (ServerConfig, Long?) -> Unit): Map<String, Long?> {
        val modeName = context.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE).getString("ping_method", null)
        val icmp = modeName == ProxyPingMode.ICMP.name
        return servers.associate { server ->
            val host = ConfigStore.getServerAddress(server)
            // Uri.port is -1 when the link has no port, so a link without one gets 443, while one
            // ending in ":8443" gets 8443.
            val port = runCatching { Uri.parse(server.link).port }.getOrDefault(-1).takeIf { it > 0 } ?: 443
            val started = System.nanoTime()
            // The timer starts before the host is resolved, so the latency includes name lookup; a
            // timeout, an exception or a failed check gives null.
            val latency = runCatching {
                if (icmp) {
                    check(InetAddress.getByName(host).isReachable(5_000))
                } else {
                    Socket().use { it.connect(InetSocketAddress(host, port), 5_000) }
                }
                (System.nanoTime() - started) / 1_000_000L
            }.getOrNull()
            onResult(server, latency)
            // If two servers share an id, the later one's latency replaces the earlier one's.
            server.id to latency
        }
    }
}
