// R8-merged static holder: compose's visibleBounds and DragAndDropNode.contains, and cached icons f and h.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object e_2 {
    @JvmField
    var f: ImageVector? = null

    @JvmField
    var h: ImageVector? = null

    @JvmStatic
    fun d0(coordinates: Any?): Rect = (coordinates as LayoutCoordinates).visibleBounds()

    @JvmStatic
    fun h(node: Any?, position: Long): Boolean {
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
