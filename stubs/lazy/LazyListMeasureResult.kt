// Short name for foundation's LazyListMeasureResult as the scroll consumer reads it (copyWithScrollDeltaWithoutRemeasure:
// a copy with a scroll delta applied, or null when a remeasure is needed; internal there).
package lazy

abstract class LazyListMeasureResult {
    abstract fun copyWithScrollDeltaWithoutRemeasure(delta: Int, updateAnimations: Boolean): LazyListMeasureResult?
}
