// Short name for foundation text's TextContextMenuItems entries (key, label resource, icon attribute; hands on to them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textfield

import androidx.compose.foundation.text.TextContextMenuItems

class TextMenuItem private constructor(item: TextContextMenuItems) {
    val key: Any = item.key
    val labelRes: Int = item.stringId
    val iconAttr: Int = item.drawableId

    companion object {
        @JvmField val Autofill = TextMenuItem(TextContextMenuItems.Autofill)
    }
}
