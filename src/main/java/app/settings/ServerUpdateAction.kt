/*
 * Saves an edit of one subscription's name and url, then refreshes the screen state. Under
 * ConfigStore.lock it re-reads the stored subscription by id, copies it with the new values and
 * upserts it. It then clears nameState and reloads the shared states. Only a changed url launches
 * updateSubscriptionTask in lifecycleScope.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.config.ConfigStore
import app.config.ServerConfig
import app.config.SubscriptionSource
import androidx.compose.material3.SnackbarHostState

internal class ServerUpdateAction(private val server: SubscriptionSource, private val context: Context, private val lifecycleScope: CoroutineScope, private val nameState: MutableState<SubscriptionSource?>, private val serversState: MutableState<List<ServerConfig>>, private val selectedState: MutableState<List<SubscriptionSource>>, private val configState: MutableState<String?>, private val reporter: SnackbarHostState) : Function2<String, String, Unit> {
    override fun invoke(name: String, url: String) {
        // The comparison uses the url captured when the action was built, not the stored copy.
        val changed = server.url != url
        val refreshed = synchronized(ConfigStore.lock) {
            // If the subscription is no longer stored, refreshed is null: nothing is written and
            // no update is launched, though the state is still refreshed.
            ConfigStore.subscriptions(context).firstOrNull { it.id == server.id }?.copy(name = name, url = url)?.also {
                ConfigStore.upsertSubscription(context, it)
            }
        }
        nameState.value = null
        ConnectionScreens.refreshState(context, serversState, selectedState, configState)
        // Example: a rename that keeps the url saves the new name but starts no update task.
        if (changed && refreshed != null) {
            lifecycleScope.launch {
                updateSubscriptionTask(context, refreshed, reporter, serversState, selectedState, configState)
            }
        }
        return
    }
}
