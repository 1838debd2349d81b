// Short name for androidx.compose.ui.graphics.Color.Companion (packed colors) and its copy(alpha).
package graphics

import androidx.compose.ui.graphics.Color

object ColorConstants {
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun blend(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
