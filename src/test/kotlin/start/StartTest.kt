/*
 * Two Robolectric tests drive the app through launch and Screen. One taps each bottom-bar tab and
 * checks it becomes selected; the other stores an active subscription in the Firestore replacement
 * under the SHA-256 hex of a token, launches with an activation link carrying the token, and
 * expects ConfigStore to hold only the link Base64-encoded in cachedPayload.
 */
package start

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigStore
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.FirestoreReplacement

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartTest {
    @Test
    fun startsOnHomeAndBottomBarMovesBetweenScreens() {
        val screen = launch().second
        assertTrue(screen.isSelected("Home"))
        for (tab in listOf("Servers", "Settings", "Home")) {
            screen.tap(tab)
            assertTrue("$tab selected, screen: ${screen.texts()}", screen.isSelected(tab))
        }
    }

    @Test
    fun activationLinkInLaunchIntentActivatesCloudSubscription() {
        val firestore = FirestoreReplacement.start()
        try {
            val token = "T".repeat(40)
            // Two lowercase hex digits per byte, so the 32-byte digest becomes a 64-character
            // document name.
            val hash = MessageDigest.getInstance("SHA-256").digest(token.toByteArray()).joinToString("") { "%02x".format(it) }
            fun text(value: String) = JSONObject().put("stringValue", value)
            val link = "trojan://secret@cloud-b.example:443#CB"
            firestore.putDocument(
                "projects/local-project/databases/(default)/documents/subscriptions/$hash",
                JSONObject().put("status", text("active"))
                    .put("expiresAt", JSONObject().put("timestampValue", Instant.now().plusSeconds(86_400).toString()))
                    .put("cachedPayload", text(Base64.getEncoder().encodeToString(link.toByteArray()))),
            )
            val context: Context = ApplicationProvider.getApplicationContext()
            launch("welmero://activate/$token")
            val deadline = System.currentTimeMillis() + 20_000
            // Polls for up to 20 s: each turn runs main-looper tasks due in the next 100 ms of
            // Robolectric's clock, then sleeps 100 ms so other threads can progress.
            while (ConfigStore.getServerConfigs(context).isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(100)
            }
            assertEquals(listOf(link), ConfigStore.getServerConfigs(context).map { it.rawInput })
        } finally {
            // Runs even when the assertion fails, so the replacement server does not outlive the
            // test.
            firestore.stop()
        }
    }
}
