// Short name for an object that takes a modifier node (b(node)).
package c1

open class e_2 {
    open fun b(node: androidx.compose.ui.Modifier.Node): Any? = null
}
