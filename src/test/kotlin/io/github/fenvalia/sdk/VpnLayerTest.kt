package io.github.fenvalia.sdk

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.ParcelFileDescriptor
import androidx.test.core.app.ApplicationProvider
import app.balancer.AppFlags
import app.balancer.BalancerStore
import app.balancer.ProbeRace
import com.sun.net.httpserver.HttpServer
import io.github.fenvalia.sdk.utils.VyomLogger
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject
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

        AppFlags.startCommand()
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

    @Test
    fun optimizeCheckMovesOnlyToAServerAtLeast50msFasterWithBothSwitchesOn() {
        val latency = mutableMapOf("a" to 110L, "b" to 60L, "c" to 100L)
        val asked = CopyOnWriteArrayList<String>()
        // Probe services that answer each server's latency from the table.
        val probe = Messenger(Handler(Looper.getMainLooper()) { message ->
            if (message.what == 1) {
                val payload = message.data.getParcelable("payload", ParcelFileDescriptor::class.java)!!
                val raw = JSONObject(ParcelFileDescriptor.AutoCloseInputStream(payload).bufferedReader().readText()).getString("raw")
                val name = raw.substringAfter('#')
                asked.add(name)
                message.replyTo.send(Message.obtain().apply { data = Bundle().apply { putLong("latency", latency.getValue(name)) } })
            }
            true
        })
        ProbeRace.probeServices.forEach { shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, it as Class<*>), probe.binder) }
        val configs = JSONArray(latency.keys.map { JSONObject().put("id", it).put("raw", link.substringBefore('#') + "#$it").put("key", it) })
        fun connect(enabled: Boolean, optimize: Boolean): VyomVpnService {
            BalancerStore.saveConfig(app) { it.put("enabled", enabled).put("optimize", optimize).put("pingTestUrl", "http://127.0.0.1:9/").put("configs", configs) }
            // Robolectric lists the probe services' bindings among the started services.
            shadowOf(app).clearStartedServices()
            AppFlags.start(app, link.substringBefore('#') + "#a", "a")
            val service = Robolectric.buildService(VyomVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
            assertTrue(idleUntil { service.serviceState == VyomState.CONNECTED })
            return service
        }
        for ((enabled, optimize) in listOf(true to false, false to true)) {
            val service = connect(enabled, optimize)
            service.optimizeConnection()
            // Steps run in order, so the check is over once the stop that follows it is.
            service.onStartCommand(Intent(app, VyomVpnService::class.java).setAction("STOP_VPN"), 0, 2)
            assertTrue(idleUntil { service.serviceState == VyomState.DISCONNECTED })
            service.onDestroy()
        }
        assertTrue("a check with a switch off measured nothing", asked.isEmpty())
        // Both on: b, exactly 50 ms faster than a, is moved to.
        val service = connect(enabled = true, optimize = true)
        service.optimizeConnection()
        assertTrue(idleUntil { service.currentCandidateId == "b" && service.serviceState == VyomState.CONNECTED })
        // c is 49 ms faster than b: it stays, so that a, then 50 ms faster than b, is moved to.
        latency["c"] = 11L
        service.optimizeConnection()
        assertTrue(idleUntil { asked.size == 6 })
        latency["a"] = 10L
        service.optimizeConnection()
        assertTrue(idleUntil { service.currentCandidateId == "a" && service.serviceState == VyomState.CONNECTED })
        service.onDestroy()
    }
}
