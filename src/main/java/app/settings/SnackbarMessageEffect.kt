/*
 * Suspends while one of three localized snackbar messages is shown on the given host, picked by an
 * integer kind.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.strings.localized
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows one of the fixed snackbar messages, chosen by [kind].
 */
class SnackbarMessageEffect(
    private val snackbarHost: SnackbarHostState,
    private val context: Context,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; this form only forwards the host, context and kind.
     */
    constructor(snackbarHost: SnackbarHostState, context: Context, continuation: Continuation<*>?, kind: Int) : this(snackbarHost, context, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 0 and 1 have their own messages. Any other value, negative ones included, shows
        // the logs-copied message.
        when (kind) {
            0 -> snackbarHost.showSnackbar(localized(context, "No server configured"))
            1 -> snackbarHost.showSnackbar(localized(context, "Connection failed"))
            else -> snackbarHost.showSnackbar(localized(context, "Logs copied to clipboard"))
        }
    }
}
