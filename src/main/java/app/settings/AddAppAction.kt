/*
 * Adds the typed package to the app list if it is installed and not yet listed, and syncs its
 * stored tunnel flag with the tunnel choice. It then launches a notice and closes the add flow.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.balancer.AppFlags

class AddAppAction(
  private val packageNameState: MutableState<String>,
  private val appListState: MutableState<List<AppInfo>>,
  private val isAddingState: MutableState<Boolean>,
  private val tunnelState: MutableIntState,
  private val context: Context,
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState,
) : () -> Unit {
  override fun invoke() {
    val packageName = packageNameState.value
    // Blank input does nothing, so the add flow stays open.
    if (!packageName.isBlank()) {
      val normalized = packageName.trim()
      if (appListState.value.none { it.packageName == normalized }) {
        // getApplicationInfo throws for a package that is not installed, and runCatching holds
        // that as a failure, so no entry is added.
        val applicationInfo = runCatching {
          context.packageManager.getApplicationInfo(normalized, 0)
        }
        applicationInfo.onSuccess { info ->
          val isTunneled = tunnelState.intValue == 1
          // The flag is toggled only on a mismatch. With tunnelState 1 and the package not yet
          // stored, the flag flips on; if it is already stored, it is left alone.
          if (isTunneled != AppFlags.getTunneledPackages(context).contains(normalized)) {
            AppFlags.toggleTunneledPackage(context, normalized)
          }
          appListState.value = appListState.value + AppInfo(
            appName = info.loadLabel(context.packageManager).toString(),
            packageName = normalized,
            isTunneled = isTunneled,
          )
        }
      }
      // This runs even for duplicates and unknown packages.
      scope.launch(block = DeviceIdNoticeLambda(snackbarHostState, context, normalized, 1))
      isAddingState.value = false
    }
  }
}
