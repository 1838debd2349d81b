// Short name for foundation's SelectionHandleAnchor (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r0

import androidx.compose.foundation.text.selection.SelectionHandleAnchor

object d0_2 {
    @JvmField val Middle: Any = SelectionHandleAnchor.Middle
}
