// Short name for androidx.compose.ui.node.LayoutNodeKt's requireOwner (internal there; no owner here).
package node

object LayoutNodeKt {
    @JvmStatic
    fun requireOwner(node: Any?): Any? = null
}
