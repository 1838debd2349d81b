// Short names for androidx.compose.ui.text.input's TextInputService, TextInputSession and PlatformTextInputService as
// CoreTextField and the key handler use them (plain holders; the platform service hands on to the real one).
package input

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import java.util.concurrent.atomic.AtomicReference

class TextInputService {
    val _currentInputSession: AtomicReference<TextInputSession?> = AtomicReference(null)
}

open class TextInputSession(val textInputService: TextInputService, val platformTextInputService: PlatformTextInputService) {
    open fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {}
}

class PlatformTextInputService(private val service: androidx.compose.ui.text.input.PlatformTextInputService) {
    fun notifyFocusedRect(rect: Rect) = service.notifyFocusedRect(rect)

    fun updateTextLayoutResult(value: TextFieldValue, mapping: OffsetMapping, layout: TextLayoutResult, toRoot: (Any?) -> Any?, innerBounds: Rect, decorationBounds: Rect) {
        val selection = TextRange((value.selection shr 32).toInt(), value.selection.toInt())
        service.updateTextLayoutResult(androidx.compose.ui.text.input.TextFieldValue(value.text, selection), mapping, layout, { toRoot(it) }, innerBounds, decorationBounds)
    }
}
