// Short name for androidx.compose.ui.graphics.Canvas (the canvas given).
package v1

object c_2 {
    /** A Canvas, as the draw callbacks take it. */
    class Canvas(@JvmField val canvas: androidx.compose.ui.graphics.Canvas)
}
