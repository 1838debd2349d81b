// Short name for androidx.compose.ui.graphics.colorspace.ColorSpace (hands on to the space given).
package w1

import androidx.compose.ui.graphics.colorspace.ColorSpace

class c_2(@JvmField val space: ColorSpace)
