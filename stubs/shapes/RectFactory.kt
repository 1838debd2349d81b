// Short name for androidx.compose.ui.geometry.RectKt.Rect(offset, size) (packed offset and size).
package shapes

object RectFactory {
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long): u1.c_2 {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return u1.c_2(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
