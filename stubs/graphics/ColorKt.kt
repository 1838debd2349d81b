// Short name for androidx.compose.ui.graphics.ColorKt: Color(red, green, blue, alpha, colorSpace) as a packed value, whose
// JVM name carries a hash (hands on to it).
package graphics

import androidx.compose.ui.graphics.colorspace.ColorSpace

object ColorKt {
    @JvmStatic
    fun Color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        androidx.compose.ui.graphics.Color(red, green, blue, alpha, colorSpace).value.toLong()
}
