// Short name for foundation's TextContextMenuData (the real class).
package menuitems

typealias MenuModel = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
