// Short name for foundation's AddTextContextMenuDataComponentsWithContextNode, the context-menu data node that adds
// items with a context (its builder callback).
package modifier

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

abstract class AddTextContextMenuDataComponentsWithContextNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    lateinit var builder: (TextContextMenuBuilderScope, Any?) -> Unit
}
