/*
 * Shows one snackbar as a suspend block. Kind 0 picks its message by whether deviceId is null, and
 * any other kind shows an added message with deviceId inserted. Both are translated through
 * Strings.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.strings.Strings
import kotlinx.coroutines.CoroutineScope

class DeviceIdNoticeLambda(
    private val store: SnackbarHostState,
    private val context: Context,
    private val deviceId: String?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (kind == 0) {
      store.showSnackbar(
          Strings.translate(
              context,
              if (deviceId != null) "HWID copied" else "Device identity unavailable. Please retry.",
          ),
      )
    } else {
      store.showSnackbar(Strings.translate(context, "Added %1\$s", deviceId))
    }
  }
}
