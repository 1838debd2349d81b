// Short name for foundation's TextContextMenuItem (the real class).
package menuitems

typealias ActionItem = androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
