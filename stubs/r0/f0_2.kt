// Short name for foundation's selection-handle semantics key holder (hands on to SelectionHandleInfoKey).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package r0

import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.semantics.SemanticsPropertyKey

object f0_2 {
    @JvmField val c: SemanticsPropertyKey<Any?> = SelectionHandleInfoKey as SemanticsPropertyKey<Any?>
}
