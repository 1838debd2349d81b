// Short name for foundation's ScrollingLogic as the scroll animation steps read it (internal there): axis conversions,
// reverse if needed, and a scroll dispatched in its outer state scope.
package gestures

interface ScrollingLogic {
    val outerStateScope: Any?

    fun reverseIfNeeded(value: Float): Float

    fun reverseIfNeeded(offset: Long): Long

    fun toOffset(value: Float): Long

    fun toFloat(offset: Long): Float

    fun dispatchScroll(scope: Any?, offset: Long, source: Int): Long
}
