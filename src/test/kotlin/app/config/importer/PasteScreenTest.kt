package app.config.importer

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.config.ConfigStore
import app.config.SubscriptionServer
import app.settings.ConnectionScreens
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreStandIn

// The paste dialog as the server list opens it from its add button.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasteScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    @Before fun keys() = AndroidKeyStoreStandIn.install()

    @After fun close() { activity.pause().stop().destroy() }

    private fun openPasteDialog() {
        activity.setup().get().setContent { MaterialTheme { ConnectionScreens.ServerListScreen(onBack = {}) } }
        rule.waitForIdle()
        rule.onAllNodes(hasClickAction()).onLast().performClick()
        rule.onNodeWithText("Import Configuration").assertExists()
    }

    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 20_000
        val shown = { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        while (!shown() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            rule.waitForIdle()
            Thread.sleep(20)
        }
        assertTrue(shown())
    }

    @Test fun typeShowsAndImportSaves() {
        openPasteDialog()
        val link = "trojan://secret@paste.example:443?sni=paste.example#Pasted"
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(link)
        rule.onNodeWithText("Type: Trojan").assertExists()
        rule.onNodeWithText("Import").performClick()
        waitFor("Imported: Pasted")
        assertEquals(listOf(link), ConfigStore.loadConfigs(activity.get()).map { it.rawInput })
    }

    @Test fun subscriptionUrlImportsItsServers() {
        openPasteDialog()
        SubscriptionServer().use { server ->
            server.links = listOf("trojan://secret@s1.example:443?sni=s1.example#S1", "trojan://secret@s2.example:443?sni=s2.example#S2")
            rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(server.url)
            rule.onNodeWithText("Type: Subscription").assertExists()
            rule.onNodeWithText("Import").performClick()
            waitFor("Imported: S1")
            assertEquals(server.links, ConfigStore.loadConfigs(activity.get()).map { it.rawInput })
        }
    }
}
