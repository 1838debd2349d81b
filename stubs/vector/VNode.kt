// Short name for androidx.compose.ui.graphics.vector's VNode (plain node).
package vector

open class VNode
