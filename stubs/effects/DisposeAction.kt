// Short name for DisposableEffect results (internal lambdas): kind 1 gives up a saveable holder's key, kind 3 removes a lifecycle observer.
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.saveable.SaveableStateRegistry
import saveable.SaveableStateHolderImpl

class DisposeAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 1) {
            val registry = first as SaveableStateHolderImpl
            registry.savedStates[second] = (third as SaveableStateRegistry).performSave()
            registry.registries.remove(second)
        } else {
            (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}
