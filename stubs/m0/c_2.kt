// Short name for foundation's context-menu data node that adds items with a context (its builder callback v).
package m0

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

abstract class c_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    lateinit var v: (TextContextMenuBuilderScope, Any?) -> Unit
}
