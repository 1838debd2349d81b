package app.config

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64

/** A local subscription server: a Base64 list of links with the profile headers, or an error status. */
class SubscriptionServer : AutoCloseable {
    @Volatile var links: List<String> = emptyList()
    @Volatile var status = 200
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/sub") { exchange ->
            val body = if (status == 200) Base64.getEncoder().encode(links.joinToString("\n").toByteArray()) else "down".toByteArray()
            exchange.responseHeaders.add("profile-title", "base64:" + Base64.getEncoder().encodeToString("Test Sub".toByteArray()))
            exchange.responseHeaders.add("subscription-userinfo", "upload=1; download=2; total=30; expire=0")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    val url get() = "http://127.0.0.1:${server.address.port}/sub"

    override fun close() = server.stop(0)
}
