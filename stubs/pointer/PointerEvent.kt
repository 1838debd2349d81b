// Short name for androidx.compose.ui.input.pointer.PointerInputChange (hands on to the change given).
package pointer

import androidx.compose.ui.input.pointer.PointerInputChange

class PointerEvent(@JvmField val change: PointerInputChange) {
    val position: Long get() = drawscope.DrawScope.pack(change.position.x, change.position.y)

    fun consume() = change.consume()
}
