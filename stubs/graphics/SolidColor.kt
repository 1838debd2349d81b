// Short name for androidx.compose.ui.graphics.SolidColor, built from a packed color (hands on to it).
package graphics

import androidx.compose.ui.graphics.Color

class SolidColor(color: Long) {
    @JvmField val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
