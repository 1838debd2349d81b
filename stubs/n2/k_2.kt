// Short name for androidx.compose.ui.node DelegatableNodeKt / TraversableNodeKt (R8-merged): w = requireOwner,
// B = traverseDescendants.
package n2

import androidx.compose.ui.node.TraversableNode

object k_2 {
    @JvmStatic
    fun w(node: Any?): Any? = (node as? r1.f_2)?.owner

    @JvmStatic
    fun B(node: r1.f_2, visitor: (Any?) -> Any?) {
        val child = node.u ?: return
        if (visitor(child) == TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal) B(child, visitor)
    }
}
