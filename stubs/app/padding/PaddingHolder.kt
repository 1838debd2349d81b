// Readable name for foundation-layout PaddingKt's PaddingValues(all) (hands on to it).
package app.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object PaddingHolder {
    @JvmStatic fun of(all: Float): PaddingValues = PaddingValues(all.dp)
}
