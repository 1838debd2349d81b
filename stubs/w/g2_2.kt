// Short name for foundation's ScrollingLogic as an animated scroll step reads it (d = reverse if needed, h = float to offset, g = offset to float).
package w

interface g2_2 {
    fun d(value: Float): Float

    fun h(value: Float): Long

    fun g(offset: Long): Float
}
