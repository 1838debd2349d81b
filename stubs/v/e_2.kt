// Short name for foundation's ContextMenuSpec, its Dp sizes as floats (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v

import androidx.compose.foundation.contextmenu.ContextMenuSpec

object e_2 {
    @JvmField val d: Float = ContextMenuSpec.MenuContainerElevation.value
    @JvmField val j: Float = ContextMenuSpec.IconSize.value
}
