// Short name for foundation text's TextFieldSelectionManager as the text menu, pointer and key handling use it
// (internal; a plain holder of the value that copies, cuts and pastes through the real clipboard manager).
package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import input.FieldValue
import text.TextSpan
import textfield.FieldState

class SelectionManager(
    @JvmField var clipboard: ClipboardManager?,
    @JvmField var fieldState: FieldState?,
    private val onValueChange: (FieldValue) -> Unit,
) {
    @JvmField var value = FieldValue(AnnotatedString(""), 0L, null)
    @JvmField var editable = true
    @JvmField var enabled = true
    val canPaste: MutableState<Any?> = mutableStateOf(false)

    fun currentValue(): FieldValue = value

    fun isEditable(): Boolean = editable

    fun isEnabled(): Boolean = enabled

    private fun selected(): AnnotatedString = value.annotated.subSequence(TextSpan.min(value.selection), TextSpan.max(value.selection))

    private fun replaceSelection(insert: AnnotatedString) {
        val current = value.annotated
        val start = TextSpan.min(value.selection)
        val updated = current.subSequence(0, start) + insert + current.subSequence(TextSpan.max(value.selection), current.length)
        val cursor = (start + insert.length).toLong()
        value = FieldValue(updated, (cursor shl 32) or cursor, null)
        onValueChange(value)
    }

    fun copy(cancelSelection: Boolean) {
        if (TextSpan.collapsed(value.selection)) return
        clipboard?.setText(selected())
        if (cancelSelection) {
            val end = TextSpan.max(value.selection).toLong()
            value = FieldValue(value.annotated, (end shl 32) or end, null)
            onValueChange(value)
        }
    }

    fun paste() {
        val pasted = clipboard?.getText() ?: return
        replaceSelection(pasted)
    }

    fun cut() {
        if (TextSpan.collapsed(value.selection)) return
        clipboard?.setText(selected())
        replaceSelection(AnnotatedString(""))
    }

    fun selectAll() {
        value = FieldValue(value.annotated, value.annotated.text.length.toLong(), null)
        onValueChange(value)
    }
}
