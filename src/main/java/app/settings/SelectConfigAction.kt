/*
 * Wraps ConnectionScreens.selectConfig as a (ServerConfig) -> Unit callback. It holds the servers
 * state, context, scope and snackbar host, so each call forwards only the chosen config.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.config.ServerConfig
import app.settings.ConnectionScreens.selectConfig

class SelectConfigAction(
  private val serversState: MutableState<String?>,
  private val context: Context,
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState,
) : (ServerConfig) -> Unit {
  override fun invoke(config: ServerConfig) {
    selectConfig(serversState, context, config, scope, snackbarHostState)
  }
}
