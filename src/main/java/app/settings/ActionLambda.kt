/*
 * Click handlers built as function objects. PinToggleLambda moves a subscription into or out of
 * the pinned group and saves the new list order. ServerSelectLambda selects a server, and
 * ActionLambda hands its server to ConnectionScreens.selectConfig. The first two write through
 * ConfigStore first and then call ConnectionScreens.refreshState with the same three states, so
 * the screen is reloaded from the saved data after each change.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.config.ConfigStore
import app.config.ServerConfig
import app.config.SubscriptionComparator
import app.config.SubscriptionSource
import kotlinx.coroutines.CoroutineScope

/** Flips the pinned flag of a subscription under the store lock, then reloads the dashboard state. */
class PinToggleLambda(
  private val context: Context,
  private val item: SubscriptionSource,
  private val itemsState: MutableState<List<ServerConfig>>,
  private val busyState: MutableState<List<SubscriptionSource>>,
  private val messageState: MutableState<String?>,
) : () -> Unit {
  override fun invoke() {
    val id = item.id
    // The target flag comes from the item captured when the handler was built, not from the stored
    // copy. If the store already holds that flag, nothing is saved.
    val wasPinned = item.pinned
    val pin = !wasPinned
    // Load, change and save run under one lock on ConfigStore, so another writer locking on it
    // cannot save in between and lose this change.
    synchronized(ConfigStore) {
      val all = ConfigStore.loadSubscriptions(context)
      val current = all.firstOrNull { it.id == id }
      if (current != null && current.pinned != pin) {
        if (!wasPinned) {
          // Remember the position among unpinned entries so unpinning can restore it.
          val index = all.filter { !it.pinned }.indexOfFirst { it.id == id }
          // Falls back to 0 if the id is not found among the unpinned entries.
          val position = if (index >= 0) index else 0
          ConfigStore.saveSubscriptions(
              context,
              all.map { if (it.id == id) it.copy(isPinned = true, positionBeforePin = position) else it }
                  .sortedWith(SubscriptionComparator(1)),
          )
        } else {
          val unpinned = current.copy(isPinned = false, positionBeforePin = null)
          val pinned = all.filter { it.pinned && it.id != id }
          val others = ArrayList(all.filter { !it.pinned && it.id != id })
          // A missing saved position appends at the end, and a stale one is clamped. With 3 other
          // entries, a saved 5 becomes 3 (the end) and a saved 1 inserts at index 1.
          others.add((current.positionBeforePin ?: others.size).coerceIn(0, others.size), unpinned)
          ConfigStore.saveSubscriptions(context, pinned + others)
        }
      }
    }
    // Runs outside the lock, and runs even when nothing was saved.
    ConnectionScreens.refreshState(context, itemsState, busyState, messageState)
  }
}

class ServerSelectLambda(
  private val context: Context,
  private val server: ServerConfig,
  private val itemsState: MutableState<List<ServerConfig>>,
  private val busyState: MutableState<List<SubscriptionSource>>,
  private val messageState: MutableState<String?>,
) : () -> Unit {
  override fun invoke() {
    ConfigStore.selectServer(context, server.id)
    ConnectionScreens.refreshState(context, itemsState, busyState, messageState)
  }
}

class ActionLambda(
  private val state: MutableState<String?>,
  private val context: Context,
  private val item: ServerConfig,
  private val scope: CoroutineScope,
  private val store: SnackbarHostState,
) : () -> Unit {
  override fun invoke() =
      ConnectionScreens.selectConfig(state, context, item, scope, store)
}
