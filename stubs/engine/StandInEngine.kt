// Stand-in for the VPN engine cores (Xray, Hysteria2, Mieru), which can't be had: it listens on the
// SOCKS port it is given and forwards each CONNECT directly to its target (a small SOCKS5 server).
package engine

import java.io.DataInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

object StandInEngine {
    private val servers = ConcurrentHashMap<String, ServerSocket>()
    private val uploaded = AtomicLong()
    private val downloaded = AtomicLong()

    /** Starts listening on 127.0.0.1:[socksPort] for [config]; the config itself is not read. */
    fun start(config: String, socksPort: Int) {
        stop(config)
        val server = ServerSocket()
        server.reuseAddress = true
        server.bind(InetSocketAddress("127.0.0.1", socksPort))
        servers[config] = server
        thread(isDaemon = true, name = "StandInEngine-$socksPort") {
            while (!server.isClosed) {
                val client = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { runCatching { serve(client) } }
            }
        }
    }

    fun stop(config: String) {
        servers.remove(config)?.let { runCatching { it.close() } }
    }

    /** Like tun2socks' counters: [up packets, up bytes, down packets, down bytes]. */
    fun stats(): LongArray = longArrayOf(0, uploaded.get(), 0, downloaded.get())

    private fun serve(client: Socket) {
        client.use {
            val input = DataInputStream(client.getInputStream())
            val output = client.getOutputStream()
            if (input.readUnsignedByte() != 5) return
            val methods = input.readUnsignedByte()
            input.readFully(ByteArray(methods))
            // Replies method 0, no authentication, whatever methods the client listed, where a
            // standard SOCKS5 server picks only a method the client offered or answers 0xFF.
            output.write(byteArrayOf(5, 0))
            if (input.readUnsignedByte() != 5) return
            val command = input.readUnsignedByte()
            input.readUnsignedByte()
            val host = when (input.readUnsignedByte()) {
                1 -> ByteArray(4).also(input::readFully).let { InetAddress.getByAddress(it).hostAddress }
                3 -> ByteArray(input.readUnsignedByte()).also(input::readFully).let { String(it) }
                4 -> ByteArray(16).also(input::readFully).let { InetAddress.getByAddress(it).hostAddress }
                else -> return
            }
            val port = input.readUnsignedShort()
            if (command != 1) {
                output.write(byteArrayOf(5, 7, 0, 1, 0, 0, 0, 0, 0, 0))
                return
            }
            val target = Socket()
            try {
                target.connect(InetSocketAddress(host, port), 5000)
            } catch (e: Exception) {
                output.write(byteArrayOf(5, 5, 0, 1, 0, 0, 0, 0, 0, 0))
                return
            }
            target.use {
                output.write(byteArrayOf(5, 0, 0, 1, 0, 0, 0, 0, 0, 0))
                output.flush()
                val upstream = thread(isDaemon = true) { pipe(input, target.getOutputStream(), uploaded, target) }
                pipe(target.getInputStream(), output, downloaded, client)
                runCatching { target.close() }
                upstream.join(1000)
            }
        }
    }

    private fun pipe(from: InputStream, to: OutputStream, counter: AtomicLong, closeOnEnd: Socket) {
        val buffer = ByteArray(16 * 1024)
        try {
            while (true) {
                val read = from.read(buffer)
                if (read < 0) break
                to.write(buffer, 0, read)
                to.flush()
                counter.addAndGet(read.toLong())
            }
        } catch (e: Exception) {
        } finally {
            runCatching { closeOnEnd.shutdownOutput() }
        }
    }
}
