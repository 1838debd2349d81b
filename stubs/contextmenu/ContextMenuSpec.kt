// Short name for foundation's ContextMenuSpec, its Dp sizes as floats (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contextmenu

object ContextMenuSpec {
    @JvmField val MenuContainerElevation: Float = androidx.compose.foundation.contextmenu.ContextMenuSpec.MenuContainerElevation.value
    @JvmField val IconSize: Float = androidx.compose.foundation.contextmenu.ContextMenuSpec.IconSize.value
}
