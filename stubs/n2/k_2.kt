// Short name for androidx.compose.ui.node DelegatableNodeKt / CompositionLocalConsumerModifierNodeKt /
// TraversableNodeKt (R8-merged): h = currentValueOf, w = requireOwner, B = traverseDescendants.
package n2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.TraversableNode

object k_2 {
    @JvmStatic
    fun h(node: Any?, local: CompositionLocal<*>): Any? = (node as CompositionLocalConsumerModifierNode).currentValueOf(local)

    @JvmStatic
    fun w(node: Any?): Any? = (node as? r1.f_2)?.owner

    @JvmStatic
    fun B(node: r1.f_2, visitor: (Any?) -> Any?) {
        val child = node.u ?: return
        if (visitor(child) == TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal) B(child, visitor)
    }
}
