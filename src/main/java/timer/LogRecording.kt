package timer

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import logs.LogStore

/**
 * Whether log recording runs, and the job that reads logcat while it does.
 */
object LogRecording {
    @JvmField
    val running = MutableStateFlow(false)

    // The error count of the recorded lines, reset when recording starts
    @JvmField
    val errorCount = LogStore.errorCount

    @JvmField
    var job: Job? = null
}
