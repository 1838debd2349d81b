// Short name for a platform draw callback holder (d(canvas, layer)).
package o2

open class n1_2 {
    @JvmField var d: ((graphics.Canvas, androidx.compose.ui.graphics.layer.GraphicsLayer) -> Unit)? = null
}
