// Foundation text's LegacyTextFieldState, HandleState and TextLayoutResultProxy as CoreTextField's position callback, the
// selection highlight and the key handler read them (internal; plain holders; the proxy's result is the layout as
// textfield.FieldLayout reads it), and CoreTextField's notifyFocusedRect (private; reports the cursor's rectangle in
// root coordinates).
package text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import input.TextInputSession
import textfield.FieldLayout
import textfield.HighlightPaint
import textfield.ImeRunner

enum class HandleState { None, Selection, Cursor }

class LegacyTextFieldState {
    val showCursorHandle: MutableState<Boolean> = mutableStateOf(false)
    val showFloatingToolbar: MutableState<Boolean> = mutableStateOf(false)
    val showSelectionHandleStart: MutableState<Boolean> = mutableStateOf(false)
    val showSelectionHandleEnd: MutableState<Boolean> = mutableStateOf(false)
    var layoutCoordinates: LayoutCoordinates? = null
    var layoutResult: TextLayoutResultProxy? = null
    var handleState: HandleState = HandleState.None
    var inputSession: TextInputSession? = null
    var hasFocus: Boolean = false
    val selectionPreviewHighlightRange: MutableState<Any?> = mutableStateOf(TextRange(0L))
    val deletionPreviewHighlightRange: MutableState<Any?> = mutableStateOf(TextRange(0L))
    val highlightPaint = HighlightPaint()
    @JvmField var selectionBackgroundColor: Long = graphics.Color.Unspecified
    val keyboardActionRunner = ImeRunner()

    fun layoutProxy(): TextLayoutResultProxy? = layoutResult
}

class TextLayoutResultProxy(val value: TextLayoutResult) {
    @JvmField val result = FieldLayout(value)
    var innerTextFieldCoordinates: LayoutCoordinates? = null
    var decorationBoxCoordinates: LayoutCoordinates? = null
}

fun notifyFocusedRect(state: LegacyTextFieldState, value: input.TextFieldValue, mapping: OffsetMapping) {
    val layoutResult = state.layoutResult ?: return
    val session = state.inputSession ?: return
    val coordinates = state.layoutCoordinates ?: return
    if (!state.hasFocus) return
    // This reports the cursor rectangle at the offset taken from value.selection, while
    // CoreTextField reports the bounding box of the character at the selection's end and reads
    // these states without snapshot read observation.
    val cursor = layoutResult.value.getCursorRect(mapping.originalToTransformed(value.selection.toInt()))
    session.platformTextInputService.notifyFocusedRect(Rect(coordinates.localToRoot(cursor.topLeft), cursor.size))
}
