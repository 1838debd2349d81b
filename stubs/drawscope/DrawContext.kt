// Short name for androidx.compose.ui.graphics.drawscope.DrawContext (hands on to the context given): its canvas, packed
// size, save (returns the packed size) and restore, and its transform.
package drawscope

class DrawContext(@JvmField val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
    @JvmField val transform = DrawTransform(this)

    fun canvas() = graphics.Canvas(context.canvas)

    fun size(): Long = context.size.let { DrawScope.pack(it.width, it.height) }

    fun save(): Long {
        context.canvas.save()
        return size()
    }

    fun restore(packed: Long) {
        context.canvas.restore()
        context.size = DrawScope.size(packed)
    }
}
