// Short name for androidx.compose.ui.graphics.drawscope.DrawContext (hands on to the context given).
package runtime

import androidx.compose.ui.graphics.drawscope.DrawContext

class DrawContextImpl(@JvmField val context: DrawContext) {
    @JvmField val transformHost = transform.TransformHost(this)

    fun canvas() = graphics.Canvas(context.canvas)

    fun currentSize(): Long = drawscope.DrawScope.pack(context.size.width, context.size.height)
}
