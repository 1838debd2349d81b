// Short name for a androidx.compose.ui.graphics.Canvas helper (clipToBounds = clipRect to a Rect).
package graphics

object CanvasSurface {
    @JvmStatic
    fun clipToBounds(canvas: v1.c_2.Canvas, bounds: u1.c_2) = canvas.clipRect(bounds.a, bounds.b, bounds.c, bounds.d, 1)
}
