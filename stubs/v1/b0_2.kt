// Short name for androidx.compose.ui.graphics.Brush (hands on to the brush given).
package v1

import androidx.compose.ui.graphics.Brush

open class b0_2(@JvmField val brush: Brush)
