// Short name for foundation's ContextMenuState (the real class).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package menuitems

internal typealias MenuState = androidx.compose.foundation.contextmenu.ContextMenuState
