// Short name for foundation RoundedCornerShapeKt's Dp-taking RoundedCornerShape (hands on to it).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCornerShapeKt {
    @JvmStatic fun RoundedCornerShape(radius: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
}
