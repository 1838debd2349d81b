/*
 * Tests ServerListScreen, which is drawn into a Robolectric ComponentActivity that the test
 * builds, since the compose rule has no activity of its own. Data is seeded through a local
 * SubscriptionServer and ConfigStore. Touch input and menu clicks then drive the screen, and
 * results are checked in ConfigStore rather than only on screen. waitUntil pumps both the main
 * looper and compose, because subscription fetches, pings and VPN switches finish there. AppFlags
 * is global and is reset after each test.
 */
package app.settings

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import android.content.ComponentName
import android.content.Intent
import app.config.ConfigStore
import app.config.SubscriptionSource
import com.sun.net.httpserver.HttpServer
import io.github.fenvalia.sdk.ProbeService
import io.github.fenvalia.sdk.SecondProbeService
import io.github.fenvalia.sdk.ThirdProbeService
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import java.net.InetSocketAddress
import java.time.Duration
import java.net.ServerSocket
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import app.config.SubscriptionServer
import app.config.importer.importConfig
import app.balancer.AppFlags
import io.github.fenvalia.sdk.VyomState
import io.github.fenvalia.sdk.VyomVpnService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerListTest {
    /**
     * This rule creates no activity; show() sets the content on the activity built below, and the
     * rule only finds nodes and waits for idle.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val a = "vless://11111111-1111-1111-1111-111111111111@a.example:443?security=tls#Alpha"
    private val b = "trojan://secret@b.example:443?sni=b.example#Bravo"
    private val m = "vless://33333333-3333-3333-3333-333333333333@m.example:443?security=tls#Manual"

    @Before fun keys() = AndroidKeyStoreStandIn.install()

    /**
     * JUnit builds a new test instance for each test, so each test gets its own controller; show()
     * sets it up and close() tears it down.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    // The VPN layer's state outlives the test's application
    @After fun close() {
        // Takes the activity through its lifecycle to destroyed, so its compositions and
        // coroutines end before the next test.
        activity.pause().stop().destroy()
        AppFlags.state = VyomState.IDLE
        AppFlags.active = false
        AppFlags.configId = null
    }

    private fun show() {
        // Wrapped in MaterialTheme; waitForIdle lets the first composition and the first store
        // reads settle before the test looks for nodes.
        activity.setup().get().setContent { MaterialTheme { ConnectionScreens.ServerListScreen(onBack = {}) } }
        rule.waitForIdle()
    }

    // Runs the main looper too, where the screen's coroutines resume
    private fun waitUntil(done: () -> Boolean) {
        // Polls for up to 20 seconds of real time: each round moves the main looper on by 16 ms,
        // lets compose settle and sleeps 20 ms so other threads can work; the final assert fails
        // the test if the condition never held.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            rule.waitForIdle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun waitFor(text: String) = waitUntil { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun emptyListsTabsAndSearch() {
        show()
        rule.onNodeWithText("No subscriptions yet\nTap + to add one").assertExists()
        rule.onNodeWithText("Configs").performClick()
        rule.onNodeWithText("No manual configurations\nTap + to add one").assertExists()
        // The served links become the subscription's configs when its URL is imported, m is added
        // as a manual config, and use closes the server once both are stored.
        SubscriptionServer().use { server ->
            server.links = listOf(a, b)
            runBlocking { importConfig(context, server.url); ConfigStore.importConfigs(context, m) }
        }
        waitFor("Manual")
        rule.onNodeWithText("Subscriptions").performClick()
        rule.onNodeWithText("Test Sub").assertExists()
        rule.onNodeWithText("Search").performTextInput("Bravo")
        // The count of 2 is the text in the search field plus Bravo's row, while Alpha's row is
        // filtered out.
        rule.onAllNodesWithText("Bravo").assertCountEquals(2)
        rule.onAllNodesWithText("Alpha").assertCountEquals(0)
        // The search field is the only node that takes text input.
        rule.onNode(hasSetTextAction()).performTextReplacement("nothing")
        rule.onNodeWithText("No matching subscriptions").assertExists()
        rule.onNodeWithText("Configs").performClick()
        rule.onNodeWithText("No matching configurations").assertExists()
    }

    /**
     * Creates one subscription holding the given links plus the manual config m, in that order.
     */
    private fun seed(vararg links: String) = SubscriptionServer().use { server ->
        server.links = links.toList()
        runBlocking { importConfig(context, server.url); ConfigStore.importConfigs(context, m) }
    }

    // The menu button is the last clickable child of a card
    private fun menuOf(text: String) = rule.onNodeWithText(text).onChildren().filter(hasClickAction()).onLast().performClick()

    @Test
    fun selectReorderAndDelete() {
        seed(a, b)
        show()
        // Tapping the card expands it, and the expanded set saved in ConfigStore then holds every
        // subscription id.
        rule.onNodeWithText("Test Sub").performClick()
        assertEquals(ConfigStore.getSubscriptions(context).map { it.id }.toSet(), ConfigStore.getExpandedSubscriptions(context))
        // Tapping a config row makes it the active config and shows the active marker.
        rule.onNodeWithText("Alpha").performClick()
        rule.waitForIdle()
        assertEquals(a, ConfigStore.getActiveConfig(context)?.rawInput)
        rule.onNodeWithContentDescription("Active configuration").assertExists()
        // Alpha is dragged down past Bravo (the snackbar lies over Bravo)
        rule.onAllNodesWithText("Alpha")[0].performTouchInput {
            // Holding for 1000 ms starts the drag, then 10 steps of 12 px move it 120 px down
            // before release.
            down(center); advanceEventTime(1_000); repeat(10) { moveBy(Offset(0f, 12f)) }; up()
        }
        rule.waitForIdle()
        // The drag is saved, so the subscription's configs are now stored in the order Bravo,
        // Alpha.
        assertEquals(listOf(b, a), ConfigStore.getServerConfigs(context).filter { it.subscriptionId != null }.map { it.rawInput })
        menuOf("Bravo")
        rule.onNodeWithText("Delete").performClick()
        rule.waitForIdle()
        // Deleting Bravo keeps the other two in order, the subscription's Alpha first and then the
        // manual config.
        assertEquals(listOf(a, m), ConfigStore.getServerConfigs(context).map { it.rawInput })
        menuOf("Test Sub")
        rule.onNodeWithText("Delete").performClick()
        waitFor("No subscriptions yet\nTap + to add one")
        // Deleting the subscription also deletes its configs, so only the manual config remains.
        assertEquals(listOf(m), ConfigStore.getServerConfigs(context).map { it.rawInput })
    }

    @Test
    fun editSubscription() {
        seed(a)
        // A second subscription with a different source type; the end of the test checks that its
        // edit dialog does not show its URL.
        ConfigStore.upsertSubscription(context, SubscriptionSource("cloud", "Cloud", "https://cloud.invalid/x", sourceType = "firebase"))
        show()
        val url = ConfigStore.getSubscriptions(context).first().url
        menuOf("Test Sub")
        rule.onNodeWithText("Edit").performClick()
        // A URL with an ftp scheme disables Save, and putting the old URL back is needed before
        // saving.
        rule.onNodeWithText(url).performTextReplacement("ftp://x")
        rule.onNodeWithText("Save").assertIsNotEnabled()
        rule.onNodeWithText("ftp://x").performTextReplacement(url)
        // The name now appears both on the card and in the name field; the last match is the
        // field.
        rule.onAllNodesWithText("Test Sub").onLast().performTextReplacement("Renamed")
        rule.onNodeWithText("Save").performClick()
        waitFor("Renamed")
        // A new URL is fetched at once
        SubscriptionServer().use { moved ->
            moved.links = listOf(b)
            menuOf("Renamed")
            rule.onNodeWithText("Edit").performClick()
            rule.onNodeWithText(url).performTextReplacement(moved.url)
            rule.onNodeWithText("Save").performClick()
            // Saving a changed URL starts a fetch, after which the subscription holds only the
            // moved server's link.
            waitUntil { ConfigStore.getServerConfigs(context).filter { it.subscriptionId != null }.map { it.rawInput } == listOf(b) }
            assertEquals(moved.url, ConfigStore.getSubscriptions(context).first().url)
        }
        menuOf("Cloud")
        rule.onNodeWithText("Pin").performClick()
        // Pinning makes Cloud the first subscription, and unpinning puts it back at the end of the
        // list.
        waitUntil { ConfigStore.getSubscriptions(context).first().pinned }
        menuOf("Cloud")
        rule.onNodeWithText("Unpin").performClick()
        waitUntil { ConfigStore.getSubscriptions(context).map { it.id } .last() == "cloud" }
        menuOf("Cloud")
        rule.onNodeWithText("Edit").performClick()
        rule.onAllNodesWithText("https://cloud.invalid/x").assertCountEquals(0)
    }

    @Test
    fun updateAndPing() {
        // Answers every request with 204 and no body (length -1), which the pings below count as a
        // success.
        val target = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        target.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        target.start()
        val app = context as Application
        // Each probe service is created and its binder registered, so a bindService call from the
        // app for that class gets this binder.
        val services = listOf(ProbeService::class.java, SecondProbeService::class.java, ThirdProbeService::class.java).map {
            Robolectric.buildService(it).create().also { probe ->
                shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, it), probe.get().onBind(Intent()))
            }
        }
        val prefs = context.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE)
        // commit writes at once, so the URL is stored before any ping reads it.
        prefs.edit().putString("ping_test_url", "http://127.0.0.1:${target.address.port}/").commit()
        try {
            SubscriptionServer().use { server ->
                server.links = listOf(a)
                runBlocking { importConfig(context, server.url); ConfigStore.importConfigs(context, m) }
                show()
                // The served links change after the first import, so Update adds Bravo, giving 3
                // configs with the manual one.
                server.links = listOf(a, b)
                menuOf("Test Sub")
                rule.onNodeWithText("Update").performClick()
                waitUntil { ConfigStore.getServerConfigs(context).size == 3 }
                }
            rule.onNodeWithText("Configs").performClick()
            // The Ping button on the Configs tab measures the manual config, and its stored
            // latency is then shown on screen.
            rule.onNodeWithContentDescription("Ping").performClick()
            waitUntil { ConfigStore.getServerConfigs(context).first { it.rawInput == m }.latencyMs != null }
            val latency = ConfigStore.getServerConfigs(context).first { it.rawInput == m }.latencyMs
            waitFor("$latency")

            // Binding port 0 and closing the socket gives a port where nothing listens, so every
            // ping to this URL fails.
            prefs.edit().putString("ping_test_url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").commit()
            rule.onNodeWithText("Subscriptions").performClick()
            menuOf("Test Sub")
            rule.onNodeWithText("Ping all").performClick()
            // A failed ping leaves latencyMs null and sets a positive lastPingFailure on every
            // config of the subscription.
            waitUntil { ConfigStore.getServerConfigs(context).filter { it.subscriptionId != null }.all { it.latencyMs == null && it.lastPingFailure > 0 } }
            rule.onNodeWithText("Test Sub").performClick()
            // Once the card is expanded, both failed rows show the failure mark.
            rule.onAllNodesWithText("!").assertCountEquals(2)
        } finally {
            target.stop(0)
            services.forEach { it.destroy() }
        }
    }

    @Test
    fun tapWhileConnectedSwitchesTheTunnel() {
        seed(a, b)
        // The subscription's configs in stored order; the manual config is filtered out.
        val (alpha, bravo) = ConfigStore.getServerConfigs(context).filter { it.subscriptionId != null }
        ConfigStore.setActiveConfig(context, alpha.id)
        AppFlags.setup(context)
        AppFlags.start(context, alpha.rawInput, alpha.id)
        val app = context as Application
        // Delivers the connect request that AppFlags.start sent to the service, with startId 1.
        val service = Robolectric.buildService(VyomVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitUntil { AppFlags.configId == alpha.id }
        show()
        rule.onNodeWithText("Bravo").performClick()
        rule.waitForIdle()
        // Tapping Bravo while connected sends a new start intent, delivered here with startId 2;
        // the tunnel then switches to Bravo and stays CONNECTED, and Bravo becomes the active
        // config.
        service.get().onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        waitUntil { AppFlags.configId == bravo.id }
        assertEquals(VyomState.CONNECTED, AppFlags.state)
        assertEquals(bravo.id, ConfigStore.getActiveConfig(context)?.id)
        service.destroy()
    }
}
