// Short name for foundation's TextContextMenuComponent (the real class).
package menuitems

typealias MenuEntry = androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
