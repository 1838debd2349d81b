// Short name for androidx.compose.ui.graphics.drawscope.DrawTransform (the transform given; rotate about a packed Offset).
package app.transform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class CanvasTransformer(@JvmField val transform: DrawTransform) {
    fun rotate(degrees: Float, pivot: Long) =
        transform.rotate(degrees, if (pivot == 0L) transform.center else Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
}
