// Short name for androidx.compose.ui.graphics.vector's GroupComponent (markTintForVNode, the invalidate listener, and
// draw).
package vector

open class GroupComponent {
    @JvmField var invalidateListener: ((VNode) -> Unit)? = null

    open fun markTintForVNode(node: VNode) {}

    open fun draw(scope: drawscope.DrawScope) {}
}
