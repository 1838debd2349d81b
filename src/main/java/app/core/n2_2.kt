package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timer.TimerState

/** Coroutine bodies by kind; kind 2 is the timer's tick loop, one count a second while it runs. */
@Suppress("UNCHECKED_CAST")
class n2_2(arity: Int, completion: Any?, kind: Int) :
    Function2<Any?, Any?, Any?> by (tick() as Function2<Any?, Any?, Any?>)

private fun tick(): suspend CoroutineScope.() -> Unit = {
    while (TimerState.running.value as Boolean) {
        delay(1000)
        TimerState.counter.j(null, (TimerState.counter.value as Int) + 1)
    }
}
