// Short name for androidx.compose.ui.text.style.TextForegroundStyle as the selection highlight reads a span's foreground
// (internal; a plain holder over the real style; brush, alpha and the packed color).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class TextForegroundStyle private constructor(private val style: androidx.compose.ui.text.style.TextForegroundStyle?) {
    fun brush(): Brush? = style?.brush

    fun alpha(): Float = style?.alpha ?: Float.NaN

    fun color(): Long = (style?.color ?: Color.Unspecified).value.toLong()

    companion object {
        @JvmField val Unspecified = TextForegroundStyle(null)

        internal fun of(style: androidx.compose.ui.text.style.TextForegroundStyle): TextForegroundStyle = if (style == androidx.compose.ui.text.style.TextForegroundStyle.Unspecified) Unspecified else TextForegroundStyle(style)
    }
}
