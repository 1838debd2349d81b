// Short name for compose-ui's DragAndDropNodeKt.contains, private there: whether a packed position in the root lies
// within an attached node's bounds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package draganddrop

import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object DragAndDropNodeKt {
    @JvmStatic
    fun contains(node: Any?, position: Long): Boolean {
        node as DelegatableNode
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val size = coordinates.size
        val origin = coordinates.positionInRoot()
        val x = Float.fromBits((position ushr 32).toInt())
        val y = Float.fromBits(position.toInt())
        return x in origin.x..(origin.x + size.width) && y in origin.y..(origin.y + size.height)
    }
}
