// Short name for foundation RoundedCornerShapeKt's Dp-taking RoundedCornerShape (hands on to it).
package f0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
