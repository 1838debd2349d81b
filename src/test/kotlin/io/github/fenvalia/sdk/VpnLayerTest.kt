package io.github.fenvalia.sdk

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.balancer.AppFlags
import app.balancer.BalancerStore
import com.sun.net.httpserver.HttpServer
import io.github.fenvalia.sdk.utils.VyomLogger
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VpnLayerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val link = "vless://0b8c1d2e-0000-4000-8000-000000000001@127.0.0.1:443?security=none#local"

    private fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    @Test
    fun connectQueryLogAndDisconnect() {
        val states = CopyOnWriteArrayList<VyomState>()
        val logs = CopyOnWriteArrayList<String>()
        AppFlags.registerListener(app, object : VyomVpnManager.VyomListener {
            override fun onStateChanged(state: VyomState) { states.add(state) }
            override fun onTrafficUpdate(up: Long, down: Long) {}
            override fun onConfigSelected(configId: String) {}
            override fun onLatencyMeasured(configId: String, latency: Long?) {}
            override fun onLogReceived(message: String) { logs.add(message) }
        })
        assertEquals(VyomState.IDLE, AppFlags.state)

        AppFlags.version()
        AppFlags.start(app, link, "cfg-1")
        val service = Robolectric.buildService(VyomVpnService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        assertTrue(idleUntil { AppFlags.state == VyomState.CONNECTED })
        assertTrue(idleUntil { AppFlags.configId == "cfg-1" })

        var code = 0
        var answer: Bundle? = null
        app.sendOrderedBroadcast(
            Intent("io.github.fenvalia.QUERY_STATE").setPackage(app.packageName), null,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    code = resultCode
                    answer = getResultExtras(true)
                }
            },
            null, 0, null, null
        )
        assertTrue(idleUntil { answer != null })
        assertEquals(1, code)
        assertEquals("CONNECTED", answer!!.getString("STATE"))
        assertEquals("cfg-1", answer!!.getString("CONFIG_ID"))

        VyomLogger.i(app, "hello from the test")
        assertTrue(idleUntil { "hello from the test" in logs })

        service.get().onStartCommand(Intent(app, VyomVpnService::class.java).setAction("STOP_VPN"), 0, 2)
        assertTrue(idleUntil { AppFlags.state == VyomState.DISCONNECTED })
        assertEquals(listOf(VyomState.CONNECTING, VyomState.CONNECTED, VyomState.STOPPING, VyomState.DISCONNECTED), states)
        service.destroy()
    }

    @Test
    fun probeThroughProbeServiceMeasuresRealLatency() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        server.start()
        val deadPort = ServerSocket(0).use { it.localPort }
        val probe = Robolectric.buildService(ProbeService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ProbeService::class.java), probe.get().onBind(Intent())
        )
        val pool = Executors.newSingleThreadExecutor()
        fun measure(url: String): Long? {
            val result = pool.submit<Long?> { BalancerStore.measureLatency(app, link, url) }
            assertTrue(idleUntil { result.isDone })
            return result.get()
        }
        try {
            val latency = measure("http://127.0.0.1:${server.address.port}/generate_204")
            assertNotNull(latency)
            assertTrue(latency!! >= 0)
            assertNull(measure("http://127.0.0.1:$deadPort/"))
        } finally {
            pool.shutdownNow()
            server.stop(0)
            probe.destroy()
        }
    }
}
