// Short name for a foundation modifier node (compose-ui Modifier.Node, the real class).
package c0

typealias m0_2 = androidx.compose.ui.Modifier.Node
