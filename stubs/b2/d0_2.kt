// Short name for androidx.compose.ui.graphics.vector's VNode (plain node).
package b2

open class d0_2
