package app.core

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.math.roundToInt

// Draw lambdas merged into one class; kind 16 draws an android Drawable over the whole draw size.
class DrawLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val drawable = target as Drawable
        drawable.setBounds(0, 0, scope.size.width.roundToInt(), scope.size.height.roundToInt())
        drawable.draw(scope.drawContext.canvas.nativeCanvas)
        return Unit
    }
}
