// Short name for androidx.compose.ui.node.LayoutNode's ZComparator (internal there; all nodes compare equal here).
package node

object LayoutNode {
    @JvmField val ZComparator: Comparator<Any?> = Comparator { a, b -> 0 }
}
