// Short names for foundation's selection-handle semantics: SelectionHandleAnchor, SelectionHandleInfo(handle, position,
// anchor, visible), the SelectionHandleInfoKey of SelectionHandlesKt and the OffsetProvider of a handle's position
// (internal; hands on to them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package selection

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey

object SelectionHandleAnchor {
    @JvmField val Middle: Any = androidx.compose.foundation.text.selection.SelectionHandleAnchor.Middle
}

fun SelectionHandleInfo(handle: Any, position: Long, anchor: Any, visible: Boolean): Any =
    androidx.compose.foundation.text.selection.SelectionHandleInfo(handle as Handle, Offset(position), anchor as androidx.compose.foundation.text.selection.SelectionHandleAnchor, visible)

object SelectionHandlesKt {
    @JvmField val SelectionHandleInfoKey: SemanticsPropertyKey<Any?> = androidx.compose.foundation.text.selection.SelectionHandleInfoKey as SemanticsPropertyKey<Any?>
}

/** The position source of a handle (provide() = its packed Offset). */
interface OffsetProvider {
    fun provide(): Long
}
