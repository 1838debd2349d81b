// Short names for foundation text's TextFieldKeyInput and UndoManager as the key commands use them (internal; plain holders).
package text

import androidx.compose.ui.text.input.ImeAction
import input.TextFieldValue
import selection.TextFieldSelectionManager

class TextFieldKeyInput(
    @JvmField val state: LegacyTextFieldState,
    @JvmField val selectionManager: TextFieldSelectionManager,
    @JvmField val singleLine: Boolean,
    val imeAction: ImeAction,
    @JvmField val undoManager: UndoManager?,
    private val onValue: (TextFieldValue) -> Unit,
    private val processor: input.EditProcessor,
) {
    fun apply(commands: List<*>) {
        onValue(processor.apply(commands))
    }

    fun onValueChange(value: TextFieldValue) {
        onValue(value)
    }
}

class UndoManager {
    /** An undo or redo entry (a linked node holding the next entry and a value). */
    class Entry(kind: Int, @JvmField val next: Any?, @JvmField val value: Any?)

    @JvmField var undoStack: Entry? = null
    @JvmField var redoStack: Entry? = null
    @JvmField var storedCharacters: Int = 0

    fun makeSnapshot(value: TextFieldValue) {
        undoStack = Entry(1, undoStack, value)
        storedCharacters += value.annotatedString.text.length
        redoStack = null
    }
}
