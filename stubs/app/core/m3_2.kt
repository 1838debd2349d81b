// Short name for the suspend-lambda group a1.m3_2 as CoroutineBodies uses it (kind 20: cancels and joins the job taken from the slot).
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

@Suppress("UNCHECKED_CAST")
class m3_2(previous: Job?, holder: p0.g_2, completion: Any?, kind: Int) :
    Function2<Any?, Any?, Any?> by (joinPrevious(previous) as Function2<Any?, Any?, Any?>)

private fun joinPrevious(previous: Job?): suspend CoroutineScope.() -> Unit = {
    previous?.cancelAndJoin()
}
