package b2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class e0_2(@JvmField val b: f0_2, @JvmField val a: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (a) {
        0 -> run {
            val target = b
            // d is set before f runs, so f already sees it as true.
            target.d = true
            (target.f as Function0<*>).invoke()
            Unit
        }
        else -> run {
            val scope = arg as drawscope.DrawScope
            val target = b
            val drawScale = target.b
            val scaleX = target.k
            val scaleY = target.l
            val drawContext = scope.drawContext()
            // previousSize is saved before scaling, and the finally block restores it even when c
            // or drawing throws.
            val previousSize = drawContext.size()
            drawContext.canvas().canvas.save()
            try {
                (drawContext.context.transform as DrawTransform).scale(scaleX, scaleY, Offset.Zero)
                drawScale.a(scope)
            } finally {
                s3.a_2.h(drawContext, previousSize)
            }
            Unit
        }
    }
}
