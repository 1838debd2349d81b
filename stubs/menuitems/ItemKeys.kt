// Short name for foundation's TextContextMenuKeys (hands on to it).
package menuitems

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys

object ItemKeys {
    @JvmField val CUT: Any = TextContextMenuKeys.CutKey
    @JvmField val COPY: Any = TextContextMenuKeys.CopyKey
    @JvmField val PASTE: Any = TextContextMenuKeys.PasteKey
    @JvmField val SELECT_ALL: Any = TextContextMenuKeys.SelectAllKey
}
