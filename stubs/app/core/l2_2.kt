// Short name for a1.RouteSelectLambda as the Recomposer uses it (kind 1: the effect job's completion handler, which ends shutdown).
package app.core
import androidx.compose.runtime.Recomposer

class l2_2(@JvmField val kind: Int, @JvmField val recomposer: runtime.Recomposer, @JvmField val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(thrown: Throwable?) {
        synchronized(recomposer.stateLock) {
            recomposer.closeCause = cause ?: thrown
            recomposer._state.updateState(null, Recomposer.State.ShutDown)
        }
    }
}
