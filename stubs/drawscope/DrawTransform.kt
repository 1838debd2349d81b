// Short name for androidx.compose.ui.graphics.drawscope.DrawTransform (the transform of a draw context; rotate about a
// packed Offset).
package drawscope

import androidx.compose.ui.geometry.Offset

class DrawTransform(@JvmField val drawContext: DrawContext) {
    @JvmField val transform = drawContext.context.transform

    fun rotate(degrees: Float, pivot: Long) =
        transform.rotate(degrees, if (pivot == 0L) transform.center else Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
}
