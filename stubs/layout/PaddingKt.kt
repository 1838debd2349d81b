// Short name for foundation-layout PaddingKt's PaddingValues(all) with the Dp as a float (hands on to it).
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object PaddingKt {
    @JvmStatic fun PaddingValues(all: Float): PaddingValues = androidx.compose.foundation.layout.PaddingValues(all.dp)
}
