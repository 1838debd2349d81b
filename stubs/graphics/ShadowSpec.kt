// Short name for androidx.compose.ui.graphics.Shadow (hands on to it).
package graphics

import androidx.compose.ui.graphics.Shadow

object ShadowSpec {
    @JvmField val NONE: Shadow = Shadow.None
}
