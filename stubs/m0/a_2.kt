// Short name for foundation's TextContextMenuDataNode as its traversal reads it (the traverse key t).
package m0

import androidx.compose.ui.Modifier

abstract class a_2 : Modifier.Node() {
    @JvmField var t: Any? = null
}
