// Short name for androidx.compose.runtime.Recomposer's shutdown fields as its effect job's completion handler reads
// them (stateLock, runnerJob, closeCause, workContinuation, and _state with StateFlowImpl's updateState).
package runtime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

open class Recomposer {
    @JvmField val stateLock = Any()
    @JvmField var runnerJob: Job? = null
    @JvmField var closeCause: Throwable? = null
    @JvmField var workContinuation: Any? = null
    @JvmField val _state = StateFlowImpl()

    class StateFlowImpl {
        @JvmField val flow = MutableStateFlow<Any?>(androidx.compose.runtime.Recomposer.State.Inactive)

        fun updateState(expectedState: Any?, newState: Any?) {
            flow.value = newState
        }
    }
}
