// Readable name for foundation-layout PaddingKt and IntrinsicKt (hands on to them).
package app.core

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerHelper {
    @JvmStatic fun defaultModifier(): Modifier = Modifier

    @JvmStatic fun intrinsicSize(modifier: Modifier, size: IntrinsicSize): Modifier = modifier.height(size)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
}
