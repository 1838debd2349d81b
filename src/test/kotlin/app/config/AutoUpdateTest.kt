package app.config

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.util.SubscriptionAutoUpdate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoUpdateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun dueSourcesAreUpdated() {
        AndroidKeyStoreStandIn.install()
        SubscriptionServer().use { server ->
            val a = "vless://11111111-1111-1111-1111-111111111111@a.example:443#A"
            val b = "trojan://secret@b.example:443#B"
            server.links = listOf(a)
            val source = runBlocking { SubscriptionUpdater.importSubscription(context, server.url) }.first
            server.links = listOf(a, b)
            SubscriptionAutoUpdate.initialize(context)
            Thread.sleep(300)
            assertEquals(1, ConfigStore.getServerConfigs(context).size)
            // Due two days ago: the pending run starts at once
            ConfigStore.upsertSubscription(context, source.copy(lastUpdatedAt = System.currentTimeMillis() - 2 * 86_400_000L))
            val deadline = System.currentTimeMillis() + 10_000
            while (ConfigStore.getServerConfigs(context).size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertEquals(listOf(a, b), ConfigStore.getServerConfigs(context).map { it.rawInput })
        }
    }
}
