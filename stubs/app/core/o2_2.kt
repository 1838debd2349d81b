// Short name for the suspend-lambda group a1.o2_2 as r_2 uses it: runs the block and completes the deferred with its outcome.
package app.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith

@Suppress("UNCHECKED_CAST")
class o2_2(deferred: CompletableDeferred<Any?>, block: Function2<*, *, *>, completion: Any?) :
    Function2<Any?, Any?, Any?> by (complete(deferred, block as suspend CoroutineScope.() -> Any?) as Function2<Any?, Any?, Any?>)

private fun complete(deferred: CompletableDeferred<Any?>, block: suspend CoroutineScope.() -> Any?): suspend CoroutineScope.() -> Unit = {
    deferred.completeWith(runCatching { block() })
}
