// Short name for foundation text's TextFieldSelectionManager (holds the real manager).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r0

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class u0 internal constructor(@JvmField internal val manager: TextFieldSelectionManager) {
    fun r() = manager.showSelectionToolbar()

    fun o() = manager.hideSelectionToolbar()
}
