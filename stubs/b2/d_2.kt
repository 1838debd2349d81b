// Short name for androidx.compose.ui.graphics.vector's GroupComponent (g = invalidate for a node, i = invalidate listener).
package b2

open class d_2 {
    @JvmField var i: ((d0_2) -> Unit)? = null

    open fun g(node: d0_2) {}
}
