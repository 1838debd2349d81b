/*
 * Drives ConnectionScreen in a compose rule, with the VPN layer run by Robolectric. Each test
 * seeds ConfigStore, AppFlags or the clipboard, then clicks nodes found by text or by position
 * among clickable nodes. It checks the screen text, the stored data and the intents started.
 * Services that the VPN layer starts are built by hand from the recorded intent, so each start
 * command is delivered by the test. AppFlags and the lookup URL property are shared with later
 * tests and are reset after each one.
 */
package app.settings

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.balancer.AppFlags
import app.config.ConfigStore
import app.config.importer.importConfig
import com.sun.net.httpserver.HttpServer
import io.github.fenvalia.sdk.VyomState
import io.github.fenvalia.sdk.VyomVpnService
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardTest {
    // The host activity of the compose rule is not in the app's manifest
    @get:Rule(order = 0) val register = TestRule { base, _ ->
        object : Statement() {
            // With order 0 this rule wraps the compose rule, so the activity is registered and the
            // key store installed before the compose rule launches its activity.
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                AndroidKeyStoreStandIn.install()
                // The IP lookup of a connected dashboard stays on this machine
                System.setProperty("vyom.ipinfo.url", "http://127.0.0.1:9/json")
                base.evaluate()
            }
        }
    }

    /**
     * Order 1 puts this rule inside the registering rule; it launches the ComponentActivity that
     * each test draws into.
     */
    @get:Rule(order = 1) val rule = createAndroidComposeRule<ComponentActivity>()

    private val link = "vless://0b8c1d2e-0000-4000-8000-000000000001@127.0.0.1:443?security=none#local"
    /**
     * Counts calls to the screen's onBack, which both the no-server prompt and the server card use
     * to open the server list.
     */
    private var openedServers = 0

    // The VPN layer's state and receiver outlive the test's application
    @After fun idle() {
        AppFlags.state = VyomState.IDLE
        AppFlags.active = false
        System.clearProperty("vyom.ipinfo.url")
    }

    /**
     * Shows only ConnectionScreen; onBack raises openedServers instead of navigating.
     */
    private fun show() = rule.setContent { ConnectionScreens.ConnectionScreen(onBack = { openedServers++ }) }

    // The power button comes first; the header's two buttons come last
    private fun power() = rule.onAllNodes(hasClickAction())[0].performClick()

    /**
     * Clicks the clickable node fromEnd places from the end, so header(1) is the last one and
     * header(2) the one before it; with 6 clickable nodes these are indexes 5 and 4.
     */
    private fun header(fromEnd: Int) = rule.onAllNodes(hasClickAction()).let { it[it.fetchSemanticsNodes().size - fromEnd].performClick() }

    /**
     * Stores the vless link, makes it active and gives it a latency of 42 so the card shows "42
     * ms"; it runs inside runBlocking so all of this is saved before the screen is shown, and it
     * returns the new id.
     */
    private fun saveServer(): String = runBlocking {
        val config = importConfig(rule.activity, link).config
        ConfigStore.setActiveConfig(rule.activity, config.id)
        ConfigStore.updateLatency(rule.activity, config.id, 42L)
        config.id
    }

    /**
     * Each poll first runs the main looper's queued work, where the screen's results land, then
     * looks for the text; after 15 seconds waitUntil fails the test.
     */
    private fun waitFor(text: String, substring: Boolean = false) = rule.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        rule.onAllNodes(androidx.compose.ui.test.hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun withNoServerThePowerButtonSaysSoAndLeadsToTheServerList() {
        // With nothing stored, pressing power shows the prompt, and its button calls onBack once.
        show()
        power()
        waitFor("No server configured")
        rule.onNodeWithText("Pick server").performClick()
        rule.waitForIdle()
        assertEquals(1, openedServers)
    }

    @Test
    fun powerConnectsThroughTheVpnLayerAndDisconnects() {
        saveServer()
        show()
        waitFor("DISCONNECTED")
        // VPN and notification permissions already given
        ShadowVpnService.setPrepareResult(null)
        shadowOf(rule.activity).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        power()
        rule.waitForIdle()
        // Robolectric only records the started service; building it from that intent and calling
        // startCommand delivers the connect request with startId 1.
        val service = Robolectric.buildService(VyomVpnService::class.java, shadowOf(rule.activity.application).nextStartedService)
            .create().startCommand(0, 1)
        waitFor("CONNECTED")
        assertEquals(VyomState.CONNECTED, AppFlags.state)
        // Moves the compose clock 3 seconds so the session timer shows text starting with "00:0",
        // which is matched as a substring.
        rule.mainClock.advanceTimeBy(3_000)
        waitFor("00:0", substring = true)
        // The upward and downward arrow labels are shown once the session is connected.
        rule.onNodeWithText("\u2191").assertExists()
        rule.onNodeWithText("\u2193").assertExists()
        power()
        rule.waitForIdle()
        // The second power press sends another start intent; it is delivered to the same service
        // with startId 2, and this must lead back to DISCONNECTED.
        service.get().onStartCommand(shadowOf(rule.activity.application).nextStartedService, 0, 2)
        waitFor("DISCONNECTED")
        service.destroy()
    }

    @Test
    fun serverCardShowsTheServerAndOpensTheListFocusedOnIt() {
        val id = saveServer()
        // The state is forced to CONNECTED without starting a service, so the card alone is under
        // test.
        AppFlags.state = VyomState.CONNECTED
        show()
        waitFor("127.0.0.1")
        rule.onNodeWithText("42 ms").assertExists()
        rule.onNodeWithText("\uD83C\uDF10").assertExists()
        rule.onNodeWithText("42 ms").performClick()
        rule.waitForIdle()
        assertEquals(1, openedServers)
        // Tapping the card stores the active server's id under pending_server_focus in the configs
        // preferences, besides calling onBack.
        assertEquals(id, rule.activity.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE).getString("pending_server_focus", null))
    }

    @Test
    fun headerImportsFromTheClipboardAndStartsTheScan() {
        show()
        // The clipboard holds the link before header(1) is pressed, so that button reads it from
        // there.
        rule.activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", link))
        header(1)
        waitFor("1")
        // Exactly one config is stored after the clipboard import.
        assertEquals(1, ConfigStore.getServerConfigs(rule.activity).size)
        header(2)
        rule.waitForIdle()
        // header(2) starts an activity for a result with the zxing SCAN action.
        assertEquals("com.google.zxing.client.android.SCAN", shadowOf(rule.activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun whileConnectedTheIpLookupShowsTheCountryFlagAndAddress() {
        // A local HTTP server on a free port answers the lookup at /json with an address and the
        // country code "de".
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/json") { exchange ->
            val body = "{\"ip\":\"203.0.113.7\",\"countryCode\":\"de\"}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // Set before the screen is shown so the lookup goes to the local server; @After clears
            // the property, and finally stops the server even if a wait fails.
            System.setProperty("vyom.ipinfo.url", "http://127.0.0.1:${server.address.port}/json")
            saveServer()
            AppFlags.state = VyomState.CONNECTED
            show()
            // The screen shows the flag for the returned country code, then the address followed
            // by the code in brackets.
            waitFor("\uD83C\uDDE9\uD83C\uDDEA")
            waitFor("203.0.113.7 (de)")
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aScannedCodeOpensTheImportDialog() {
        show()
        header(2)
        rule.waitForIdle()
        val scan = shadowOf(rule.activity).nextStartedActivityForResult.intent
        // The scan result comes back under the SCAN_RESULT extra; instead of importing at once,
        // the screen opens the "Import Config" dialog, and only its Import button stores the
        // config.
        shadowOf(rule.activity).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", link))
        waitFor("Import Config")
        rule.onNodeWithText("Import").performClick()
        waitFor("1")
        assertEquals(1, ConfigStore.getServerConfigs(rule.activity).size)
    }
}
