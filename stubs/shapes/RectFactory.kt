// Short name for androidx.compose.ui.geometry.RectKt.Rect(offset, size) (packed offset and size).
package shapes

import androidx.compose.ui.geometry.Rect

object RectFactory {
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
