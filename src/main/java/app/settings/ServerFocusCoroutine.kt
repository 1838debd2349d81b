/*
 * Consumes a one-shot server focus request stored in shared preferences, then selects that server
 * and scrolls a list to it. The saved id is read and its key is removed before anything else, the
 * status text is cleared, and the id is looked up in serverListState. A server with a subscription
 * sets progressState to 0, marks the subscription in linkState, stores it as expanded and scrolls
 * listController to it. A server with no subscription sets progressState to 1 and scrolls
 * secondaryController instead.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import android.content.Context
import app.config.ServerConfig
import app.config.ConfigStore
import app.config.SubscriptionSource
import kotlinx.coroutines.CoroutineScope

internal class ServerFocusCoroutine(private val context: Context, private val listController: lazy.LazyListState, private val secondaryController: lazy.LazyListState, private val statusState: MutableState<String>, private val serverListState: MutableState<List<ServerConfig>>, private val selectedNameState: MutableState<String?>, private val progressState: MutableIntState, private val linkState: MutableState<Set<String>>, private val selectedIndexState: MutableState<List<SubscriptionSource>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A pending focus request is read once and removed right away
        val prefs = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
        val savedId = prefs.getString("pending_server_focus", null)
        // The key is removed even when no server matches the id, so a stale request is dropped and
        // is never retried.
        if (savedId != null) {
            context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
                .edit()
                .remove("pending_server_focus")
                .apply()
        }
        if (savedId != null) {
            statusState.value = ""
            // If no server matches, the selection, progressState and both lists are left
            // untouched.
            val server = serverListState.value.firstOrNull { it.id == savedId }
            if (server != null) {
                selectedNameState.value = server.id
                val sourceId = server.subscriptionId
                if (sourceId != null) {
                    progressState.intValue = 0
                    // linkState is a set, so adding an id that is already there changes nothing.
                    linkState.value = linkState.value + sourceId
                    ConfigStore.setSubscriptionExpanded(context, sourceId, true)
                    // This looks up the subscription's position in selectedIndexState, not the
                    // server's position; -1 means no scroll.
                    val index = selectedIndexState.value.indexOfFirst { it.id == sourceId }
                    if (index >= 0) {
                        lazy.LazyListState.requestScrollToItem(listController, index)
                    }
                } else {
                    progressState.intValue = 1
                    // Index among the servers that belong to no subscription
                    val index = serverListState.value.filter { it.subscriptionId == null }.indexOfFirst { it.id == server.id }
                    if (index >= 0) {
                        lazy.LazyListState.requestScrollToItem(secondaryController, index)
                    }
                }
            }
        }
        return Unit
    }
}
