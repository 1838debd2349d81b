/*
 * Drives the import form's state: busy is set and the old error cleared before the work starts,
 * and busy goes back to false when the coroutine ends, whatever the outcome.
 */
package actions

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.config.importer.importConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Import button action: imports the entered text, hands the first config on, or shows the error.
class ImportAction(
    private val scope: CoroutineScope,
    private val input: State<Any?>,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val context: Context,
    private val onDone: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        error.value = null
        scope.launch {
            // Any throw inside, including a failed cast of the input to String, lands in error
            // instead of escaping the coroutine.
            runCatching { importConfig(context, input.value as String) }
                .onSuccess { onDone(it.config) }
                .onFailure { error.value = it.message }
            busy.value = false
        }
    }
}
