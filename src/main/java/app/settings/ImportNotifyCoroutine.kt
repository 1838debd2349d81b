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
        // Variant 0 names the config by its display name, variant 1 by its raw name, and any other
        // variant reports a selection.
        val format = when (this.variant) {
            0 -> {
                val str = "Imported: %1\$s"
                val r = ServerConfigStore.displayName(this.config)
                Localizer.format(this.context, str, r)
            }
            1 -> {
                val str = "Imported: %1\$s"
                val r = this.config.name
                Localizer.format(this.context, str, r)
            }
            else -> {
                val str = "Selected: %1\$s"
                val r = ServerConfigStore.displayName(this.config)
                Localizer.format(this.context, str, r)
            }
        }
        this.snackbarState.showSnackbar(format)
    }
}
