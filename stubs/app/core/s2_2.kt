// Short name for androidx.compose.runtime.Recomposer's shutdown fields (c = lock, d = effect job, e = close cause,
// r = runner job, u = state flow).
package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.Recomposer

open class s2_2 {
    @JvmField val c = Any()
    @JvmField var d: Job? = null
    @JvmField var e: Throwable? = null
    @JvmField var r: Any? = null
    @JvmField val u = StateCell()

    class StateCell {
        @JvmField val flow = MutableStateFlow<Any?>(Recomposer.State.Inactive)

        fun j(expect: Any?, value: Any?) {
            flow.value = value
        }
    }
}
