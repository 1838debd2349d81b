package timer

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether log recording runs, and the job that reads logcat while it does.
 */
object TimerState {
    @JvmField
    val running = MutableStateFlow(false)

    @JvmField
    val counter = MutableStateFlow(0)

    @JvmField
    var job: Job? = null
}
