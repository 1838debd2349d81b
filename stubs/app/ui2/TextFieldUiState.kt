// Foundation text's LegacyTextFieldState, HandleState, TextLayoutResultProxy and TextInputSession as CoreTextField's position callback reads them (internal; plain holders, the session hands on to the real
// PlatformTextInputService; notifyFocusedRect reports the cursor's rectangle in root coordinates).
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import java.util.concurrent.atomic.AtomicReference

enum class HandleState { None, Selection, Cursor }

class TextFieldUiState : AnimationState() {
    val showCursorHandle: MutableState<Boolean> = mutableStateOf(false)
    val showFloatingToolbar: MutableState<Boolean> = mutableStateOf(false)
    val showSelectionHandleStart: MutableState<Boolean> = mutableStateOf(false)
    val showSelectionHandleEnd: MutableState<Boolean> = mutableStateOf(false)
    var layoutCoordinates: LayoutCoordinates? = null
    var layoutResult: TextLayoutProxy? = null
    var handleState: HandleState = HandleState.None
    var inputSession: TextSession? = null
    var hasFocus: Boolean = false
}

class TextLayoutProxy(val value: TextLayoutResult) {
    var innerTextFieldCoordinates: LayoutCoordinates? = null
    var decorationBoxCoordinates: LayoutCoordinates? = null
}

class TextSessionOwner {
    val b: AtomicReference<TextSession?> = AtomicReference(null)
}

class TextSession(val a: TextSessionOwner, val b: TextPlatformInput)

class TextPlatformInput(private val service: PlatformTextInputService) {
    fun focusedRect(rect: Rect) = service.notifyFocusedRect(rect)

    fun b(value: d3.u_2, mapping: OffsetMapping, layout: TextLayoutResult, toRoot: (Any?) -> Any?, innerBounds: Rect, decorationBounds: Rect) {
        val selection = TextRange((value.b shr 32).toInt(), value.b.toInt())
        service.updateTextLayoutResult(TextFieldValue(value.a, selection), mapping, layout, { toRoot(it) }, innerBounds, decorationBounds)
    }
}

fun notifyFocusedRect(state: TextFieldUiState, value: d3.u_2, mapping: OffsetMapping) {
    val layoutResult = state.layoutResult ?: return
    val session = state.inputSession ?: return
    val coordinates = state.layoutCoordinates ?: return
    if (!state.hasFocus) return
    val cursor = layoutResult.value.getCursorRect(mapping.originalToTransformed(value.b.toInt()))
    session.b.focusedRect(Rect(coordinates.localToRoot(cursor.topLeft), cursor.size))
}
