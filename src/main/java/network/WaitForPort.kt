package network

import android.os.SystemClock
import java.net.InetSocketAddress
import java.net.Socket

/** Polls 127.0.0.1:[port] until something accepts or [timeoutMs] runs out. */
fun waitForPort(port: Int, timeoutMs: Long): Boolean {
    val deadline = SystemClock.elapsedRealtime() + timeoutMs
    while (!Thread.currentThread().isInterrupted) {
        val left = deadline - SystemClock.elapsedRealtime()
        if (left <= 0) return false
        val connected = runCatching {
            Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), minOf(left, 500L).toInt()) }
        }.isSuccess
        if (connected) return true
        try {
            Thread.sleep(50)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            return false
        }
    }
    return false
}
