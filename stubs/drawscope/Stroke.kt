// Short name for androidx.compose.ui.graphics.drawscope.Stroke with its defaults mask (hands on to it).
package drawscope

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke as DrawStroke

/**
 * Unlike Stroke's defaults mask, bit 1 here never defaults the width.
 */
class Stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val stroke = DrawStroke(
        width = width,
        miter = if (mask and 2 != 0) DrawStroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) DrawStroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        join = if (mask and 8 != 0) DrawStroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )
}
