package app.settings

import app.core.j1_2
import android.content.Context
import androidx.lifecycle.s_2
import kotlinx.coroutines.launch
import app.config.ConfigStore
import app.config.SubscriptionSource
import androidx.compose.material3.SnackbarHostState

internal class ServerUpdateAction(private val server: SubscriptionSource, private val context: Context, private val lifecycleScope: s_2, private val nameState: j1_2<String?>, private val serversState: j1_2<String>, private val selectedState: j1_2<String?>, private val configState: j1_2<String?>, private val reporter: SnackbarHostState) : Function2<String, String, Unit> {
    override fun invoke(name: String, url: String) {
        // Compared before the store changes; only a changed URL triggers a refetch.
        val changed = server.url != url
        val refreshed = synchronized(ConfigStore.lock) {
            // The subscription is re-read under the lock. If it was removed meanwhile, the result
            // is null, nothing is saved and no refresh runs.
            ConfigStore.subscriptions(context).firstOrNull { it.id == server.id }?.copy(name = name, url = url)?.also {
                ConfigStore.upsertSubscription(context, it)
            }
        }
        nameState.value = null
        refreshState(context, serversState, selectedState, configState)
        if (changed && refreshed != null) {
            lifecycleScope.launch {
                reporter.refreshSubscription(context, refreshed, serversState, selectedState, configState)
            }
        }
        return
    }
}
