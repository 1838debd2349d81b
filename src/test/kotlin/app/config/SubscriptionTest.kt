package app.config

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.importer.importConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val a = "vless://11111111-1111-1111-1111-111111111111@a.example:443?security=tls#A"
    private val b = "trojan://secret@b.example:443?sni=b.example#B"
    private val c = "vless://22222222-2222-2222-2222-222222222222@c.example:443?security=tls#C"

    @Test
    fun importUpdateAndFailure() = runBlocking {
        AndroidKeyStoreStandIn.install()
        SubscriptionServer().use { server ->
            server.links = listOf(a, b)
            val result = importConfig(context, server.url)
            assertEquals(2, result.importedCount)
            val source = ConfigStore.getSubscriptions(context).single()
            assertEquals(server.url, source.url)
            assertEquals("Test Sub", source.name)
            assertEquals("upload=1; download=2; total=30; expire=0", source.subscriptionUserInfo)
            val first = ConfigStore.getServerConfigs(context)
            assertEquals(listOf(a, b), first.map { it.rawInput })
            assertTrue(first.all { it.subscriptionId == source.id })

            server.links = listOf(b, c)
            SubscriptionUpdater.updateSubscription(context, source, force = false)
            val second = ConfigStore.getServerConfigs(context)
            assertEquals(listOf(b, c), second.map { it.rawInput })
            assertEquals(first[1].id, second[0].id)

            Thread.sleep(5)
            server.status = 500
            val failure = runCatching { SubscriptionUpdater.updateSubscription(context, source, force = false) }
            assertTrue(failure.isFailure)
            val failed = ConfigStore.getSubscriptions(context).single()
            assertNotNull(failed.lastError)
            assertEquals(1, failed.updateFailures)
            assertEquals(second, ConfigStore.getServerConfigs(context))
        }
    }
}
