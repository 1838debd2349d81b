/*
 * Opens a real listening socket on a free local port and points a vless ServerConfig at it. It
 * then runs LatencyProbe in TCP mode and checks that the probe returns a pair of the server id and
 * a latency. The test also checks that the same latency was given to the result callback.
 */
package app.latency

import android.app.Application
import app.config.PingMode
import app.config.ServerConfig
import app.latency.ui.LatencyProbe
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LatencyProbeTest {
    @Test
    fun tcpProbeReachesServerHost() = runBlocking {
        // Port 0 lets the system pick a free port; the socket listens so the TCP connect can
        // succeed, and use closes it after the test.
        ServerSocket(0).use { socket ->
            val link = "vless://11111111-1111-1111-1111-111111111111@127.0.0.1:${socket.localPort}?security=tls#L"
            val server = ServerConfig("s1", "L", link, "", "vless", "127.0.0.1")
            var reported: Long? = null
            val onResult: (ServerConfig, Long?) -> Unit = { _, latency -> reported = latency }
            // The runBlocking scope is passed in; the result is a Pair whose first item is the
            // server id and whose second must equal the value given to onResult.
            val result = LatencyProbe(server, onResult, PingMode.TCP, 2).invoke(this) as Pair<*, *>
            assertEquals("s1", result.first)
            assertNotNull(reported)
            assertEquals(reported, result.second)
        }
    }
}
