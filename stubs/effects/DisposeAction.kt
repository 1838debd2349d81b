// Short name for DisposableEffect results (internal lambdas): kind 1 gives up a saveable holder's key, kind 3 removes a lifecycle observer.
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import saveable.SaveableHolder
import saveable.SaveableRegistry

class DisposeAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 1) {
            val registry = first as SaveableRegistry
            registry.restored[second] = (third as SaveableHolder).values
            registry.holders.remove(second)
        } else {
            (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}
