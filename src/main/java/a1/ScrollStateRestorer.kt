package a1

import app.ui2.HorizontalScrollState
import androidx.compose.foundation.gestures.Orientation

// Restore lambdas merged into one class; kind 17 rebuilds the text field's scroll state from its
// saved [offset, vertical] list.
class ScrollStateRestorer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val saved = p1 as List<*>
        val orientation = if (saved[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
        return HorizontalScrollState(orientation, saved[0] as Float)
    }
}
