// Short name for androidx.compose.ui.graphics.Color (packed; Unspecified, alpha, copy(alpha)).
package graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
