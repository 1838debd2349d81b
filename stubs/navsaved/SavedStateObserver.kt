// Short name for a lifecycle observer lambda reading a saved state registry (kind 1): once created, the callback's result on the registry goes to the holder.
package navsaved

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import kotlin.jvm.internal.Ref

class SavedStateObserver(
    private val registry: SavedStateRegistry,
    private val holder: Ref.ObjectRef<Any?>,
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            holder.element = callback(registry)
        }
    }
}
