// Short name for the draw record scope handed to a drawing block (beginDraw, drawScope).
package app.drawing

class DisposableHandle(@JvmField val drawScope: app.canvas.DrawScope) {
    fun beginDraw() {}
}
