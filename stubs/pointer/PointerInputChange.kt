// Short name for androidx.compose.ui.input.pointer.PointerInputChange with its position packed (hands on to the change given).
package pointer

class PointerInputChange(@JvmField val change: androidx.compose.ui.input.pointer.PointerInputChange) {
    val position: Long get() = drawscope.DrawScope.pack(change.position.x, change.position.y)

    fun consume() = change.consume()
}
