// Short name for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction (hands on to it).
package n2

typealias z1_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
