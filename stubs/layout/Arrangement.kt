// Short name for foundation-layout Arrangement (hands on to it).
package layout

import androidx.compose.foundation.layout.Arrangement as LayoutArrangement

object Arrangement {
    @JvmField val start: LayoutArrangement.Horizontal = LayoutArrangement.Start
}
