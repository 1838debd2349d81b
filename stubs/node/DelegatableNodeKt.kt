// Short name for androidx.compose.ui.node's DelegatableNodeKt.requireOwner and TraversableNodeKt.traverseDescendants,
// which R8 merged into one class (internal there).
package node

import androidx.compose.ui.node.TraversableNode

object DelegatableNodeKt {
    @JvmStatic
    fun requireOwner(node: Any?): Any? = (node as? draganddrop.DragAndDropNode)?.owner

    @JvmStatic
    fun traverseDescendants(node: draganddrop.DragAndDropNode, visitor: (Any?) -> Any?) {
        val child = node.lastChildDragAndDropModifierNode ?: return
        if (visitor(child) == TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal) traverseDescendants(child, visitor)
    }
}
