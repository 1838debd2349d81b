package app.config2

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.config.importer.importConfig
import app.settings.ImportNotifyCoroutine
import kotlinx.coroutines.CoroutineScope

// Imports the clipboard text; when it is no config, the text lands in the field and the error shows.
class ConfigImportCoroutine(
    private val context: Context,
    private val clipboardText: String,
    private val snackbarHostState: SnackbarHostState,
    private val textState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { importConfig(context, clipboardText) }
            .onSuccess { ImportNotifyCoroutine(snackbarHostState, context, it.config, 0).invoke(scope) }
            .onFailure {
                textState.value = clipboardText
                snackbarHostState.showSnackbar(it.message.orEmpty())
            }
    }
}
