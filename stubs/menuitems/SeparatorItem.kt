// Short name for foundation's TextContextMenuSeparator (the real object).
package menuitems

typealias SeparatorItem = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
