// Short name for androidx.compose.ui.graphics.drawscope.DrawTransform (hands on to the transform given).
package u3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class d_2(@JvmField val transform: DrawTransform) {
    fun c(scaleX: Float, scaleY: Float, pivot: Long) =
        transform.scale(scaleX, scaleY, Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
}
