// Short name for androidx.compose.ui.graphics.colorspace.ColorSpaces (hands on to it).
package w1

import androidx.compose.ui.graphics.colorspace.ColorSpaces

object d_2 {
    @JvmField val x = c_2(ColorSpaces.Oklab)
}
