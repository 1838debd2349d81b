// Short name for androidx.compose.ui.draganddrop.DragAndDropNode (its Modifier.Node's attached flag, the last child
// node, this node's target, and the owner).
package draganddrop

open class DragAndDropNode {
    class Node { @JvmField var isAttached: Boolean = false }

    @JvmField val node = Node()
    @JvmField var lastChildDragAndDropModifierNode: DragAndDropNode? = null
    @JvmField var thisDragAndDropTarget: Any? = null
    @JvmField var owner: Any? = null
}
