// Short name for androidx.compose.ui.node's DelegatableNodeKt.requireOwner and TraversableNodeKt.traverseDescendants,
// which R8 merged into one class (internal there).
package node

import androidx.compose.ui.node.TraversableNode

object DelegatableNodeKt {
    @JvmStatic
    fun requireOwner(node: Any?): Any? = (node as? r1.f_2)?.owner

    @JvmStatic
    fun traverseDescendants(node: r1.f_2, visitor: (Any?) -> Any?) {
        val child = node.u ?: return
        if (visitor(child) == TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal) traverseDescendants(child, visitor)
    }
}
