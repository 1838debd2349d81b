// Short name for foundation's LazyListMeasureResult as the scroll consumer reads it (f = copy with a scroll delta applied, or null when a remeasure is needed).
package b0

abstract class q_2 {
    abstract fun f(delta: Int, updateAnimations: Boolean): q_2?
}
