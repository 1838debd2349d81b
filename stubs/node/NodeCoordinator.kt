// Short name for androidx.compose.ui.node.NodeCoordinator as its draw block reads it (internal there): the layout node
// and whether it is placed, the canvas and parent layer of the last draw, and whether that drawing was skipped.
package node

open class NodeCoordinator(@JvmField val layoutNode: Node) {
    open class Node {
        open fun isPlaced(): Boolean = false
    }

    @JvmField var drawBlockCanvas: Any? = null
    @JvmField var drawBlockParentLayer: Any? = null
    @JvmField var lastLayerDrawingWasSkipped: Boolean = false
}
