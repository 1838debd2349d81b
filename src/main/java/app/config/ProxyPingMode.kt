package app.config

import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL

typealias PingMode = ProxyPingMode

/** Ping methods, saved by name under "ping_method"; label is the text shown for each. */
enum class ProxyPingMode(@JvmField val label: String) {
    PROXY_GET("Proxy GET"),
    PROXY_HEAD("Proxy HEAD"),
    TCP("TCP connect"),
    ICMP("ICMP echo"),
    PROXY_DOUBLE("Proxy GET, second request"),
    PROXY_KEEP_ALIVE("Proxy GET, kept alive");

    override fun toString(): String = label

    companion object {
        /** Time of the last of the requests sent through the local SOCKS port, or null when one fails. */
        fun measurePing(url: String, method: String, measurements: Int, keepAlive: Boolean, port: Int): Long? {
            val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", port))
            var elapsed: Long? = null
            repeat(measurements) {
                val started = System.nanoTime()
                val connection = URL(url).openConnection(proxy) as HttpURLConnection
                try {
                    connection.requestMethod = method
                    connection.connectTimeout = 5_000
                    connection.readTimeout = 5_000
                    connection.instanceFollowRedirects = false
                    if (!keepAlive) connection.setRequestProperty("Connection", "close")
                    val code = connection.responseCode
                    // The body is read to its end so a kept-alive connection can be used again
                    (if (code >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes() }
                } catch (e: IOException) {
                    return null
                } finally {
                    if (!keepAlive) connection.disconnect()
                }
                elapsed = (System.nanoTime() - started) / 1_000_000L
            }
            return elapsed
        }
    }
}
