// Short name for androidx.compose.ui.graphics.drawscope.Fill (hands on to it).
package drawing

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object FillStyle {
    @JvmField val DEFAULT: DrawStyle = Fill
}
