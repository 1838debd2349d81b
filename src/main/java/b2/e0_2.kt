/*
 * For a vector component, selector 0 marks it dirty and calls its invalidate callback; any other
 * selector draws its root scaled by rootScaleX and rootScaleY.
 */
package b2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform
import vector.VectorComponent

class e0_2(@JvmField val b: VectorComponent, @JvmField val a: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (a) {
        0 -> run {
            val target = b
            // isDirty is set before invalidateCallback runs, so invalidateCallback already sees it as true.
            target.isDirty = true
            (target.invalidateCallback as Function0<*>).invoke()
            Unit
        }
        else -> run {
            val scope = arg as drawscope.DrawScope
            val target = b
            val drawScale = target.root
            val scaleX = target.rootScaleX
            val scaleY = target.rootScaleY
            val drawContext = scope.drawContext()
            val previousSize = drawContext.size()
            // The canvas is saved before scaling, and the finally block passes the draw context
            // and its earlier size to s3.a_2.h even when drawing throws.
            drawContext.canvas().canvas.save()
            try {
                (drawContext.context.transform as DrawTransform).scale(scaleX, scaleY, Offset.Zero)
                drawScale.draw(scope)
            } finally {
                s3.a_2.h(drawContext, previousSize)
            }
            Unit
        }
    }
}
