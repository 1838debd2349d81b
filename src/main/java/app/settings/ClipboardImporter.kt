/*
 * Reads the first clipboard item as text and starts an import of it on the given coroutine scope,
 * passing the snackbar host and text state along to ConfigImportCoroutine.
 */
package app.settings

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.config2.ConfigImportCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClipboardImporter(
    private val mutableState: MutableState<Any?>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : () -> Unit {
  override fun invoke() {
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // A missing clip, no item at index 0 or no text all give an empty string rather than null.
    val text = clipboard.primaryClip?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
    scope.launch(
        block =
            ConfigImportCoroutine(
                context = context,
                clipboardText = text,
                snackbarHostState = snackbarHostState,
                textState = mutableState,
            ))
  }
}
