// Short name for a DisposableEffect result lambda (kind 10): removes the observer from the lifecycle.
package disposal

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class DisposeHandle(private val kind: Int, private val lifecycle: Lifecycle, private val observer: LifecycleObserver) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
