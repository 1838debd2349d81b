// Short name for foundation text's TextFieldSelectionManager as CoreTextField, the text menu, pointer and key handling use
// it (internal; a plain holder of the value that copies, cuts and pastes through the real clipboard manager, or a holder
// of the real manager whose selection toolbar it shows and hides).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import input.TextFieldValue
import text.TextRange
import text.LegacyTextFieldState

class TextFieldSelectionManager(
    @JvmField var clipboard: ClipboardManager?,
    @JvmField var state: LegacyTextFieldState?,
    private val onValueChange: (TextFieldValue) -> Unit,
) {
    @JvmField var value = TextFieldValue(AnnotatedString(""), 0L, null)
    @JvmField var editable = true
    @JvmField var enabled = true
    val canPaste: MutableState<Any?> = mutableStateOf(false)
    @JvmField internal var manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager? = null

    internal constructor(manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager) : this(null, null, {}) {
        this.manager = manager
    }

    /**
     * Built by the primary constructor, this holder has no real manager and throws
     * NullPointerException here, while the real class shows its toolbar.
     */
    fun showSelectionToolbar() = manager!!.showSelectionToolbar()

    fun hideSelectionToolbar() = manager!!.hideSelectionToolbar()

    fun currentValue(): TextFieldValue = value

    fun isEditable(): Boolean = editable

    fun isEnabled(): Boolean = enabled

    private fun selected(): AnnotatedString = value.annotatedString.subSequence(TextRange.min(value.selection), TextRange.max(value.selection))

    private fun replaceSelection(insert: AnnotatedString) {
        val current = value.annotatedString
        val start = TextRange.min(value.selection)
        val updated = current.subSequence(0, start) + insert + current.subSequence(TextRange.max(value.selection), current.length)
        val cursor = (start + insert.length).toLong()
        value = TextFieldValue(updated, (cursor shl 32) or cursor, null)
        onValueChange(value)
    }

    /**
     * Even around a real manager, copy, cut, paste and selectAll edit only this holder's own
     * value, not the real manager's.
     */
    fun copy(cancelSelection: Boolean) {
        if (TextRange.collapsed(value.selection)) return
        clipboard?.setText(selected())
        if (cancelSelection) {
            val end = TextRange.max(value.selection).toLong()
            value = TextFieldValue(value.annotatedString, (end shl 32) or end, null)
            onValueChange(value)
        }
    }

    fun paste() {
        val pasted = clipboard?.getText() ?: return
        replaceSelection(pasted)
    }

    fun cut() {
        if (TextRange.collapsed(value.selection)) return
        clipboard?.setText(selected())
        replaceSelection(AnnotatedString(""))
    }

    fun selectAll() {
        value = TextFieldValue(value.annotatedString, value.annotatedString.text.length.toLong(), null)
        onValueChange(value)
    }
}
