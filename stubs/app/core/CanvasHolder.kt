// Short name for androidx.compose.ui.graphics.drawscope.DrawContext (the context given; save returns the packed Size).
package app.core

import androidx.compose.ui.graphics.drawscope.DrawContext

class CanvasHolder(@JvmField val context: DrawContext) {
    @JvmField val transformer = app.transform.CanvasTransformer(context.transform)

    fun save(): Long {
        context.canvas.save()
        return context.size.let { drawscope.DrawScope.pack(it.width, it.height) }
    }
}
