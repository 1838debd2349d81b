// Short names for foundation text's TextFieldKeyInput and UndoManager as the key commands use them (internal; plain holders).
package textfield

import androidx.compose.ui.text.input.ImeAction
import history.LinkNode
import input.TextFieldValue
import selection.SelectionManager

class KeyInputHandler(
    @JvmField val state: FieldState,
    @JvmField val selectionManager: SelectionManager,
    @JvmField val singleLine: Boolean,
    val imeAction: ImeAction,
    @JvmField val undoStack: UndoStack?,
    private val onValue: (TextFieldValue) -> Unit,
    private val processor: runtime.EditBuffer,
) {
    fun apply(commands: List<*>) {
        onValue(processor.apply(commands))
    }

    fun onValueChange(value: TextFieldValue) {
        onValue(value)
    }
}

class UndoStack {
    @JvmField var undoHead: LinkNode? = null
    @JvmField var redoHead: LinkNode? = null
    @JvmField var size: Int = 0

    fun record(value: TextFieldValue) {
        undoHead = LinkNode(1, undoHead, value)
        size += value.annotatedString.text.length
        redoHead = null
    }
}
