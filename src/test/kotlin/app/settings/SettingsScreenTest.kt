/*
 * Tests SettingsScreen through its switches, dialogs, rows and log capture card, checking the
 * values saved in the settings preferences, ConfigStore, BalancerStore and the log state. Each
 * test calls show(), which installs the key store and sets the content; after an activity recreate
 * it must be called again. Nodes are found by text with a click action, by toggleable position or
 * by radio button position, so the order of switches and radio buttons on the screen is part of
 * what the tests rely on. The log test runs a live reader whose job and lines live in global
 * objects, and @After resets them.
 */
package app.settings

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.balancer.BalancerStore
import app.config.ConfigStore
import app.config.IntegrityChecker
import app.config.ProxyPingMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreStandIn
import standin.LogcatStandIn
import org.junit.After

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest {
    // The host activity of the compose rule is not in the app's manifest
    @get:Rule(order = 0) val register = TestRule { base, _ ->
        object : Statement() {
            // The registration runs before base.evaluate(), and order 0 puts this rule around the
            // compose rule, so the activity is registered before it is launched.
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * A getter, so after a recreate it reads through the new activity.
     */
    private val prefs get() = rule.activity.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE)

    /**
     * Counts calls to onNavigate; Split Tunneling is expected to make exactly one.
     */
    private var navigated = 0

    private fun show() {
        AndroidKeyStoreStandIn.install()
        rule.setContent { SettingsScreen(onBack = {}, onNavigate = { navigated++ }) }
    }

    /**
     * Needs both the text and a click action, which skips labels inside the row that share its
     * text; it scrolls first since rows may be off screen.
     */
    private fun tap(text: String) = rule.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()

    /**
     * Picks by position among all radio buttons on screen, which here are the ones in the open
     * dialog.
     */
    private fun radio(index: Int) =
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[index].performClick()

    @Test
    fun switchesAreSavedAndReadAgain() {
        show()
        val switches = rule.onAllNodes(isToggleable())
        // Each of the first four switches starts on and is turned off; the checks below cover
        // every value these clicks are meant to clear, including both flags in the balancer
        // config.
        for (i in 0..3) switches[i].performScrollTo().performClick()
        assertFalse(prefs.getBoolean("auto_connect", true))
        assertFalse(ConfigStore.isAutoUpdateEnabled(rule.activity))
        assertFalse(rule.activity.getSharedPreferences("vyom_vpn_prefs", Context.MODE_PRIVATE).getBoolean("balancer_enabled", true))
        val balancer = BalancerStore.loadConfig(rule.activity)
        assertFalse(balancer.getBoolean("enabled"))
        assertFalse(balancer.getBoolean("optimize"))
        // A new screen reads what was saved
        rule.activityRule.scenario.recreate()
        show()
        // After the recreate the same four switches read off, so the screen loads its state from
        // what was stored.
        for (i in 0..3) rule.onAllNodes(isToggleable())[i].assertIsOff()
        // The Split Tunneling row calls onNavigate and does not open a dialog.
        tap("Split Tunneling")
        assertEquals(1, navigated)
    }

    @Test
    fun dialogsSaveTheirChoice() {
        show()
        tap("Theme"); radio(1)
        assertEquals("Dark", prefs.getString("theme", null))
        rule.onNodeWithText("Dark").assertExists()
        tap("Language"); radio(0)
        assertEquals("English", prefs.getString("language", null))
        tap("Ping method"); radio(1)
        // The ping method is stored as the name of the enum entry at the chosen index.
        assertEquals(ProxyPingMode.entries[1].name, prefs.getString("ping_method", null))
        // The edit button of the Ping test URL row is the one clickable node without text
        rule.onNode(hasClickAction() and !isToggleable() and !hasText("", substring = true)).performScrollTo().performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("ftp://example.test/x")
        rule.onNodeWithText("Save").assertIsNotEnabled()
        // The surrounding spaces are trimmed before the URL is checked and saved.
        rule.onNode(hasSetTextAction()).performTextReplacement(" http://127.0.0.1/ping ")
        rule.onNodeWithText("Save").assertIsEnabled().performClick()
        assertEquals("http://127.0.0.1/ping", prefs.getString("ping_test_url", null))
    }

    @Test
    fun rowsCopyOpenAndClose() {
        val app = rule.activity.application
        // Sets one fixed signature on the package, so the Fingerprint row and
        // IntegrityChecker.getFingerprint read the same package data.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
        show()
        // Each entry is a row to open, a line shown in its dialog and the label of the button that
        // closes it.
        for ((row, line, close) in listOf(
            Triple("Privacy Policy", "Our commitment", "Close"),
            Triple("License & Terms", "Free use", "Close"),
            Triple("About", "Larkspan Proxy", "OK"),
        )) {
            tap(row)
            rule.onNodeWithText(line).assertExists()
            rule.onNodeWithText(close).performClick()
            rule.onNodeWithText(line).assertDoesNotExist()
        }
        tap("Notifications")
        // The Notifications row starts the system notification settings screen for the app.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(rule.activity).nextStartedActivity.action)
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        tap("Device HWID")
        assertEquals(IntegrityChecker.getHwid(rule.activity), clipboard.primaryClip!!.getItemAt(0).text.toString())
        rule.waitUntil(3000) { rule.onAllNodes(hasText("HWID copied")).fetchSemanticsNodes().isNotEmpty() }
        // The first message must be gone before the Fingerprint row is tapped, so the "Copied"
        // wait below sees the second message.
        rule.waitUntil(10000) { rule.onAllNodes(hasText("HWID copied")).fetchSemanticsNodes().isEmpty() }
        tap("Fingerprint")
        assertEquals(IntegrityChecker.getFingerprint(rule.activity), clipboard.primaryClip!!.getItemAt(0).text.toString())
        rule.waitUntil(3000) { rule.onAllNodes(hasText("Copied")).fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun stopRecording() {
        timer.LogRecording.job?.cancel()
        timer.LogRecording.job = null
        timer.LogRecording.running.value = false
        logs.LogStore.lines.value = emptyList()
        logs.LogStore.errorCount.value = 0
    }

    @Test
    fun logsRecordCountCopyShareClear() {
        // Installed before the screen so the recording switch reads log lines through it.
        LogcatStandIn.install()
        show()
        // The fifth switch is the recording switch of the log capture card
        val recording = rule.onAllNodes(isToggleable())[4]
        recording.performScrollTo().performClick()
        rule.onNodeWithText("Recording", substring = true).assertExists()
        // The line is logged again on each poll, since the reader may start only after the first
        // call.
        rule.waitUntil(10000) {
            android.util.Log.e("SettingsScreenTest", "Exception while testing")
            logs.LogStore.lines.value.any { "Exception while testing" in it }
        }
        // Error headers count, a plain line that reads "at " does not
        val run = System.nanoTime()
        android.util.Log.i("SettingsScreenTest", "before $run")
        rule.waitUntil(10000) { logs.LogStore.lines.value.any { "before $run" in it } }
        // The count is taken after "before" arrives, so an info line must leave it alone and one
        // error line must raise it by exactly 1.
        val errors = logs.LogStore.errorCount.value
        android.util.Log.i("SettingsScreenTest", "what happened $run")
        rule.waitUntil(10000) { logs.LogStore.lines.value.any { "what happened $run" in it } }
        assertEquals(errors, logs.LogStore.errorCount.value)
        android.util.Log.e("SettingsScreenTest", "disk full $run")
        rule.waitUntil(10000) { logs.LogStore.lines.value.any { "disk full $run" in it } }
        assertEquals(errors + 1, logs.LogStore.errorCount.value)
        // Clear while recording stays cleared; recording again shows each line once
        tap("Clear")
        android.util.Log.i("SettingsScreenTest", "after clear $run")
        rule.waitUntil(10000) { logs.LogStore.lines.value.any { "after clear $run" in it } }
        assertEquals(0, logs.LogStore.lines.value.count { "before $run" in it })
        val first = timer.LogRecording.job!!
        recording.performClick()
        android.util.Log.i("SettingsScreenTest", "stopped $run")
        // The "stopped" line gives the reader one more line to read, so its first job can end
        // before recording starts again.
        kotlinx.coroutines.runBlocking { kotlinx.coroutines.withTimeout(10000) { first.join() } }
        recording.performClick()
        android.util.Log.i("SettingsScreenTest", "again $run")
        rule.waitUntil(10000) { logs.LogStore.lines.value.any { "again $run" in it } }
        // After a restart, "after clear" appears only once, so the new reader adds no duplicates
        // of lines already captured.
        assertEquals(1, logs.LogStore.lines.value.count { "after clear $run" in it })
        val job = timer.LogRecording.job!!
        recording.performClick()
        rule.onNodeWithText("Stopped").assertExists()
        // The reader ends after the next line it reads
        android.util.Log.i("SettingsScreenTest", "after stop")
        // After a stop the reader only ends once it reads another line, so "after stop" is logged
        // before the join.
        kotlinx.coroutines.runBlocking { kotlinx.coroutines.withTimeout(10000) { job.join() } }
        rule.waitForIdle()
        val count = logs.LogStore.lines.value.size
        // The card header shows the number of captured lines in brackets.
        rule.onNodeWithText("Logs ($count)").assertExists()
        val text = logs.LogStore.lines.value.joinToString("\n")
        tap("Share")
        // Share starts a chooser; the send intent inside it carries a stream URI from the logcat
        // file provider, and the file's text is the lines joined by newlines.
        val send = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("com.welmero.xoranetapp.logcat.fileprovider", uri.authority)
        assertEquals(text, rule.activity.contentResolver.openInputStream(uri)!!.reader().readText())
        tap("Copy")
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The snackbar covers the bottom of the card until it goes
        rule.waitUntil(10000) { rule.onAllNodes(hasText("Logs copied to clipboard")).fetchSemanticsNodes().isEmpty() }
        // Clearing when not recording empties the lines and removes the header with its count.
        tap("Clear")
        assertEquals(emptyList<String>(), logs.LogStore.lines.value)
        rule.onNodeWithText("Logs (", substring = true).assertDoesNotExist()
    }
}
