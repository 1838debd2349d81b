// R8 suspend lambda group hosted in foundation's lazy package; kind 9 awaits a Deferred.
package b0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation

class x_2(private val deferred: Deferred<*>, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}
