// Short name for androidx.compose.ui.graphics.drawscope.DrawScope with packed values (hands on to the scope given; draw
// runs a DrawScope block).
package drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope
import androidx.compose.ui.unit.dp

class DrawScope(@JvmField val scope: ComposeDrawScope) {
    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    fun toPx(dp: Int): Float = toPx(dp.toFloat())

    fun drawContext() = DrawContext(scope.drawContext)

    fun size(): Long = scope.size.let { pack(it.width, it.height) }

    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: Stroke) =
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, offset(topLeft), size(size), style = style.stroke)

    /**
     * Compose's drawArc takes a start angle, but this form always starts at -90 degrees.
     */
    fun drawArc(brush: Brush, sweepAngle: Float, topLeft: Long, size: Long, style: Stroke) =
        scope.drawArc(brush, -90f, sweepAngle, false, offset(topLeft), size(size), style = style.stroke)

    fun draw(brush: Brush, block: app.graphics.DrawScopeBlock) = block.block.invoke(scope)

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        internal fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        // The mask is ignored, so the radius and center are always used as given, unlike Compose's
        // default call.
        @JvmStatic
        fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) =
            scope.scope.drawCircle(Color(color.toULong()), radius, offset(center))

        @JvmStatic
        fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            scope.scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth,
                when (cap) { 1 -> androidx.compose.ui.graphics.StrokeCap.Round; 2 -> androidx.compose.ui.graphics.StrokeCap.Square; else -> androidx.compose.ui.graphics.StrokeCap.Butt })

        @JvmStatic
        fun drawRect(scope: DrawScope, color: Long, topLeft: Long, mask: Int) =
            scope.scope.drawRect(Color(color.toULong()), if (mask and 2 != 0) Offset.Zero else offset(topLeft))
    }
}
