// Short name for androidx.compose.ui.graphics.drawscope.DrawScope (hands on to the scope given).
package x1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class d_2(@JvmField val scope: DrawScope) {
    /** DrawContext of the scope under its short member names. */
    class Context(@JvmField val context: DrawContext) {
        fun h() = v1.c_2.Canvas(context.canvas)

        fun o(): Long = context.size.let { pack(it.width, it.height) }

        fun restore(packed: Long) {
            context.canvas.restore()
            context.size = size(packed)
        }
    }

    fun B(dp: Float): Float = with(scope) { dp.dp.toPx() }

    fun B(dp: Int): Float = B(dp.toFloat())

    fun F() = Context(scope.drawContext)

    fun d(): Long = scope.size.let { pack(it.width, it.height) }

    fun M(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: drawscope.Stroke) =
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, offset(topLeft), size(size), style = style.stroke)

    fun v(brush: Brush, sweepAngle: Float, topLeft: Long, size: Long, style: drawscope.Stroke) =
        scope.drawArc(brush, -90f, sweepAngle, false, offset(topLeft), size(size), style = style.stroke)

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        internal fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        @JvmStatic
        fun u0(scope: d_2, color: Long, radius: Float, center: Long, mask: Int) =
            scope.scope.drawCircle(Color(color.toULong()), radius, offset(center))

        @JvmStatic
        fun T(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            scope.scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth,
                when (cap) { 1 -> androidx.compose.ui.graphics.StrokeCap.Round; 2 -> androidx.compose.ui.graphics.StrokeCap.Square; else -> androidx.compose.ui.graphics.StrokeCap.Butt })

        @JvmStatic
        fun Z(scope: d_2, color: Long, topLeft: Long, mask: Int) =
            scope.scope.drawRect(Color(color.toULong()), if (mask and 2 != 0) Offset.Zero else offset(topLeft))
    }
}
