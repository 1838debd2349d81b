/*
 * Updates one subscription source in a suspend call and reloads the config, source and selection
 * states whatever the outcome. It then shows a snackbar with either the success text or the error
 * message.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.config.ServerConfig
import app.config.SubscriptionSource
import app.config.SubscriptionUpdater
import app.settings.ConnectionScreens.refreshState
import strings.AppStrings

internal suspend fun updateSubscriptionTask(
  context: Context,
  config: SubscriptionSource,
  snackbarHostState: SnackbarHostState,
  listState: MutableState<List<ServerConfig>>,
  serversState: MutableState<List<SubscriptionSource>>,
  serverConfigState: MutableState<String?>,
) {
  // Any exception thrown by the update is caught here rather than propagated.
  val result = runCatching {
    SubscriptionUpdater.updateSubscription(context, config, false)
  }
  if (result.isSuccess) {
    refreshState(context, listState, serversState, serverConfigState)
    snackbarHostState.showSnackbar(AppStrings.getString(context, "Subscription updated"))
  }
  val failure = result.exceptionOrNull()
  if (failure != null) {
    // State is reloaded on failure too, before the error is shown. A null message appears as an
    // empty string in the text.
    refreshState(context, listState, serversState, serverConfigState)
    snackbarHostState.showSnackbar(
      AppStrings.getString(context, "Update failed: %1\$s", failure.message ?: ""),
    )
  }
}
