// Short name for androidx.compose.ui.graphics.SolidColor (hands on to it).
package v1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class m0_2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
