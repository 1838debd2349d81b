// Short name for a LifecycleEventObserver lambda (kind 2, capturing a context and a state); nothing in it is read back, so it watches only.
package lifecycleobs

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleWatcher(private val kind: Int, private val context: Context, private val state: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
