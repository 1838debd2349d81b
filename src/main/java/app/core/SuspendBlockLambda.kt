package app.core

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.strings.Strings
import io.github.fenvalia.sdk.models.VyomIpInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith

/**
 * Suspend lambdas merged into one class. The three-argument form runs the block and completes the
 * deferred with its outcome (the library's part, as CoroutineBodies uses it); kind 18 tells the
 * address and country found for a new connection.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlockLambda private constructor(body: suspend CoroutineScope.() -> Unit) :
    Function2<Any?, Any?, Any?> by (body as Function2<Any?, Any?, Any?>) {

    constructor(deferred: CompletableDeferred<Any?>, block: Function2<*, *, *>, completion: Any?) :
        this({ deferred.completeWith(runCatching { (block as suspend CoroutineScope.() -> Any?)() }) })

    constructor(snackbarHost: SnackbarHostState, context: Context, info: Any?, completion: Any?, kind: Int) :
        this({
            val ipInfo = info as VyomIpInfo
            snackbarHost.showSnackbar(Strings.translate(context, "%1\$s (%2\$s)", ipInfo.ip, ipInfo.countryCode))
        })
}
