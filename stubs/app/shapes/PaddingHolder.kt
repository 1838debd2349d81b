// Readable name for foundation-layout PaddingKt's PaddingValues(all) and, for an int, foundation's RoundedCornerShape(percent) (hands on to them).
package app.shapes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object PaddingHolder {
    @JvmStatic fun of(all: Float): PaddingValues = PaddingValues(all.dp)

    @JvmStatic fun of(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
