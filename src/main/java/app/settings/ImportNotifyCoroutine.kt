/*
 * Builds a localized snackbar message for a config that was imported or selected, then suspends in
 * showSnackbar until the snackbar is dismissed or times out.
 */
package app.settings

import android.content.Context
import app.config.ServerConfig
import app.config.ConfigStore as ServerConfigStore
import kotlinx.coroutines.CoroutineScope
import app.strings.Localizer
import androidx.compose.material3.SnackbarHostState

// Coroutine body that shows the result message after a config was imported or selected.
class ImportNotifyCoroutine(
    private val snackbarState: SnackbarHostState,
    private val context: Context,
    private val config: ServerConfig,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variants 0 and 1 both report an import but name the config differently: 0 uses the
        // store's display name, 1 the config's own name. Any other value reports a selection.
        val message = when (this.variant) {
            0 -> {
                Localizer.format(this.context, "Imported: %1\$s", ServerConfigStore.displayName(this.config))
            }
            1 -> {
                Localizer.format(this.context, "Imported: %1\$s", this.config.name)
            }
            else -> {
                Localizer.format(this.context, "Selected: %1\$s", ServerConfigStore.displayName(this.config))
            }
        }
        this.snackbarState.showSnackbar(message)
    }
}
