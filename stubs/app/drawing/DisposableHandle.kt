// Short name for the draw record scope handed to a drawing block (beginDraw, drawScope).
package app.drawing

class DisposableHandle(@JvmField val drawScope: drawscope.DrawScope) {
    fun beginDraw() {}
}
