// Short name for androidx.compose.ui.node.TraversableNode (t = the traverse key).
package n2

interface a2_2 {
    val t: Any?
}
