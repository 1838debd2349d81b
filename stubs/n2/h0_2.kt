// Short name for androidx.compose.ui.node LayoutNodeKt (a = requireOwner).
package n2

object h0_2 {
    @JvmStatic
    fun a(node: Any?): Any? = null
}
