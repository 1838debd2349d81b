// Short name for androidx.compose.ui.graphics.Canvas, as the draw callbacks take it (the canvas given).
package graphics

class Canvas(@JvmField val canvas: androidx.compose.ui.graphics.Canvas)
