// Short name for foundation's ScrollingLogic as a scroll animation step reads it (direction and axis conversions).
package scroll

interface ScrollLogic {
    val reverse: Boolean
    val axis: Axis

    interface Axis {
        fun toOffset(value: Float): Long

        fun toFloat(offset: Long): Float

        fun reverseIfNeeded(offset: Long): Long
    }
}
