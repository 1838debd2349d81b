// Short name for androidx.compose.ui.node.LayoutNode (W = its ZComparator).
package n2

object e0_2 {
    @JvmField val W: Comparator<Any?> = Comparator { a, b -> 0 }
}
