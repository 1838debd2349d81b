// Short name for foundation's TextContextMenuDataNode as its traversal reads it (the traverse key).
package modifier

import androidx.compose.ui.Modifier

abstract class TextContextMenuDataNode : Modifier.Node() {
    @JvmField var traverseKey: Any? = null
}
