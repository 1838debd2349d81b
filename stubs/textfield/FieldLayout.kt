// Short names for the layout that foundation text's TextLayoutResultProxy holds, as the selection highlight and the key
// handler read it, and for LegacyTextFieldState's highlight paint and keyboard action runner (internal; plain holders
// over the real TextLayoutResult and its style; the span's foreground is a style.TextForegroundStyle).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textfield

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import style.TextForegroundStyle
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow

class FieldLayout(private val layout: TextLayoutResult) {
    val paragraphs: Any? = layout.multiParagraph
    val input = FieldInput(layout.layoutInput)
    val size: Long = (layout.size.width.toLong() shl 32) or (layout.size.height.toLong() and 0xffffffffL)

    fun pathForRange(start: Int, end: Int): Path = layout.getPathForRange(start, end)

    fun didOverflow(): Boolean = layout.hasVisualOverflow
}

class FieldInput(input: TextLayoutInput) {
    val style = FieldStyle(input.style)
    val overflow: Int = when (input.overflow) {
        TextOverflow.Ellipsis -> 2
        TextOverflow.Visible -> 3
        TextOverflow.StartEllipsis -> 4
        TextOverflow.MiddleEllipsis -> 5
        else -> 1
    }
}

class FieldStyle(private val style: TextStyle) {
    val span = FieldSpan(style.toSpanStyle())

    fun color(): Long = style.color.value.toLong()
}

class FieldSpan(span: SpanStyle) {
    val decoration: TextDecoration? = span.textDecoration
    val textForegroundStyle: TextForegroundStyle = TextForegroundStyle.of(span.textForegroundStyle)
    val shadow: Shadow? = span.shadow
    val drawStyle: DrawStyle? = span.drawStyle
}

class HighlightPaint(@JvmField val paint: Paint = Paint()) : Paint by paint {
    fun applyColor(color: Long) {
        paint.color = Color(color.toULong())
    }
}

class ImeRunner {
    val owner = ImeOwner()
}

class ImeOwner {
    val actions = ImeActions()
}

class ImeActions {
    @JvmField var onAction: ((ImeAction) -> Boolean)? = null

    fun perform(imeAction: ImeAction): Boolean = onAction?.invoke(imeAction) ?: false
}
