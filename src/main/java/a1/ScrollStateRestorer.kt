package a1

import app.ui2.HorizontalScrollState

// Restore lambdas merged into one class; kind 17 rebuilds the text field's scroll state from its
// saved [offset, vertical] list.
class ScrollStateRestorer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val saved = p1 as List<*>
        val orientation = if (saved[1] as Boolean) w.i1_2.Vertical else w.i1_2.Horizontal
        return HorizontalScrollState(orientation, saved[0] as Float)
    }
}
