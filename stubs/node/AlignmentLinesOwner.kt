// Short name for androidx.compose.ui.node.AlignmentLinesOwner (a layout node's measure pass; internal there).
package node

open class AlignmentLinesOwner {
    /** A node coordinator and the coordinator that wraps it. */
    open class NodeCoordinator(@JvmField val wrappedBy: NodeCoordinator?)

    open fun placeOrder(): Int = Int.MAX_VALUE
    open fun alignmentLines(): AlignmentLines = AlignmentLines(this)
    open fun layoutChildren() {}
    open fun innerCoordinator(): NodeCoordinator = NodeCoordinator(null)
}
