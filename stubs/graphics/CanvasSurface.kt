// Short name for a androidx.compose.ui.graphics.Canvas helper (clipToBounds = clipRect to a Rect).
package graphics

import androidx.compose.ui.geometry.Rect

object CanvasSurface {
    @JvmStatic
    fun clipToBounds(canvas: v1.c_2.Canvas, bounds: Rect) = canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1)
}
