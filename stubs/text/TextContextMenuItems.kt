// Short name for foundation text's TextContextMenuItems entries (key, string id, drawable id; hands on to them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

class TextContextMenuItems private constructor(item: androidx.compose.foundation.text.TextContextMenuItems) {
    val key: Any = item.key
    val stringId: Int = item.stringId
    val drawableId: Int = item.drawableId

    companion object {
        @JvmField val Autofill = TextContextMenuItems(androidx.compose.foundation.text.TextContextMenuItems.Autofill)
    }
}
