// Short name for foundation's TextContextMenuTextClassificationItem (the real class).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package menuitems

internal typealias ClassificationItem = androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
