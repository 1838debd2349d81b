/*
 * Updates one subscription in a coroutine and reports the outcome. The subscription id is added to
 * the set held in items before the update and removed afterwards. On success or failure, the
 * dashboard state is reloaded through ConnectionScreens.refreshState and a snackbar is shown. All
 * of this happens only while the active flag is true, so a run that finishes after it is cleared
 * changes no state.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.config.ServerConfig
import app.config.SubscriptionSource
import app.config.SubscriptionUpdater
import app.strings.Strings
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class RefreshLambda(
    private val item: SubscriptionSource,
    private val active: AtomicBoolean,
    private val items: MutableState<Any?>,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val itemsState: MutableState<List<ServerConfig>>,
    private val busyState: MutableState<List<SubscriptionSource>>,
    private val messageState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // items must hold a Set of strings. Adding builds a new set, so the state gets a new value
    // that observers can notice.
    items.value = (items.value as Set<String>) + item.id
    // runCatching turns any exception from updateSubscription into a failed result, so the
    // reporting and cleanup below still run.
    val result = runCatching { SubscriptionUpdater.updateSubscription(context, item, false) }
    when {
      result.isSuccess -> {
        if (active.get()) {
          ConnectionScreens.refreshState(context, itemsState, busyState, messageState)
          snackbarHostState.showSnackbar(Strings.translate(context, "Updated: %1\$s", item.name))
        }
      }

      else -> {
        val error = result.exceptionOrNull()
        if (error != null && active.get()) {
          ConnectionScreens.refreshState(context, itemsState, busyState, messageState)
          snackbarHostState.showSnackbar(
              Strings.translate(context, "Update failed: %1\$s", error.message.orEmpty()),
          )
        }
      }
    }
    if (active.get()) items.value = (items.value as Set<String>) - item.id
  }
}
