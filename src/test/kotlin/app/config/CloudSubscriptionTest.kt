package app.config

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.importer.importConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreStandIn
import standin.FirestoreReplacement

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudSubscriptionTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var firestore: FirestoreReplacement
    private val links = listOf(
        "vless://11111111-1111-1111-1111-111111111111@cloud-a.example:443?security=tls#CA",
        "trojan://secret@cloud-b.example:443#CB",
    )

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setProjectId("demo-project").setApplicationId("1:1:android:1").setApiKey("local").build(),
            )
        }
        runBlocking { TokenLookupJob.signInAnonymously() }
        firestore = FirestoreReplacement.start()
    }

    @After
    fun tearDown() = firestore.stop()

    private fun seed(token: String, status: String, expiresAt: Instant) {
        val hash = MessageDigest.getInstance("SHA-256").digest(token.toByteArray()).joinToString("") { "%02x".format(it) }
        fun text(value: String) = JSONObject().put("stringValue", value)
        firestore.putDocument(
            "projects/demo-project/databases/(default)/documents/subscriptions/$hash",
            JSONObject()
                .put("status", text(status))
                .put("expiresAt", JSONObject().put("timestampValue", expiresAt.toString()))
                .put("cachedPayload", text(Base64.getEncoder().encodeToString(links.joinToString("\n").toByteArray())))
                .put("cachedHeaders", JSONObject().put("mapValue", JSONObject().put("fields", JSONObject().put("profile-title", text("Cloud Title"))))),
        )
    }

    private fun storedRawInputs() = JSONArray(
        context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE).getString("server_configs", "[]")
    ).let { array -> (0 until array.length()).map { array.getJSONObject(it).getString("rawInput") } }

    @Test
    fun activatesFromTokenAndLinkAndStoresEncrypted() = runBlocking {
        val token = "T".repeat(40)
        seed(token, "active", Instant.now().plusSeconds(86_400))
        val (source, configs) = CloudSubscriptionRepository.activateCloudSubscription(context, token)
        assertEquals(SubscriptionSource.SOURCE_FIREBASE, source.sourceType)
        assertEquals(links, configs.map { it.rawInput })
        assertEquals(links, ConfigStore.getServerConfigs(context).map { it.rawInput })
        assertTrue(storedRawInputs().all { it.startsWith("enc:v1:") })

        val other = "L".repeat(40)
        seed(other, "on_hold", Instant.now().plusSeconds(86_400))
        assertEquals(2, importConfig(context, "welmero://activate/$other").importedCount)
        assertEquals(2, ConfigStore.getSubscriptions(context).size)
    }

    @Test
    fun expiredAndRevokedAreRefused() = runBlocking {
        seed("E".repeat(40), "active", Instant.now().minusSeconds(60))
        seed("R".repeat(40), "revoked", Instant.now().plusSeconds(86_400))
        val expired = runCatching { CloudSubscriptionRepository.activateCloudSubscription(context, "E".repeat(40)) }
        assertTrue(expired.exceptionOrNull()!!.message!!.contains("Subscription has expired"))
        val revoked = runCatching { CloudSubscriptionRepository.activateCloudSubscription(context, "R".repeat(40)) }
        assertTrue(revoked.exceptionOrNull()!!.message!!.contains("Subscription is unavailable"))
        assertTrue(ConfigStore.getSubscriptions(context).isEmpty())
        assertTrue(ConfigStore.getServerConfigs(context).isEmpty())
    }

    @Test
    fun migrationEncryptsPlainConfigsOfCloudSources() {
        val source = SubscriptionSource("cloud-1", "Cloud", "welmero://cloud/x", 0)
        val plain = JSONArray().put(JSONObject().put("", "c1").put("name", "CA").put("rawInput", links[0]).put("configType", "vless").put("subscriptionId", "cloud-1"))
        ConfigStore.saveSubscriptions(context, listOf(source))
        context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE).edit().putString("server_configs", plain.toString()).commit()
        // The body of the start-up migration thread (DispatchRunnable kind 10)
        synchronized(ConfigStore.lock) {
            ConfigStore.writeConfigs(context, ConfigStore.readConfigs(context))
        }
        assertTrue(storedRawInputs().single().startsWith("enc:v1:"))
        assertEquals(links[0], ConfigStore.getServerConfigs(context).single().rawInput)
    }
}
