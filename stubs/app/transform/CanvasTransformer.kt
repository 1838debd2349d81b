// Short name for androidx.compose.ui.graphics.drawscope.DrawTransform (hands on to the transform given).
package app.transform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class CanvasTransformer(@JvmField val transform: DrawTransform) {
    fun translate(left: Float, top: Float) = transform.translate(left, top)

    fun rotate(degrees: Float, pivot: Long) =
        transform.rotate(degrees, if (pivot == 0L) transform.center else Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))

    fun inset() = transform.inset(0f, 0f, 0f, 0f)
}
