// Short name for androidx.compose.ui.graphics.drawscope.DrawScope (hands on to the scope given).
package app.canvas

class DrawScope(@JvmField val scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
    @JvmField val canvas = app.core.CanvasHolder(scope.drawContext)

    fun draw(brush: androidx.compose.ui.graphics.Brush, block: app.graphics.DrawScopeBlock) = block.block.invoke(scope)
}
