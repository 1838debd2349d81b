// Short name for foundation-layout Arrangement's Dp-taking spacedBy, whose JVM name carries a hash (hands on to it).
package layout

import androidx.compose.ui.unit.dp

object Arrangement {
    @JvmStatic fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
}
