// Short name for androidx.compose.ui.geometry.RectKt.Rect(offset, size) (packed offset and size).
package geometry

import androidx.compose.ui.geometry.Rect

object RectKt {
    @JvmStatic
    fun Rect(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return androidx.compose.ui.geometry.Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
