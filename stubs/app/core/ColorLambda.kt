// R8 lambda group of drawWithCache blocks (internal); kind 2 draws a dot in the given colour behind the content.
package app.core

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color

class ColorLambda(val kind: Int, val color: Long) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as CacheDrawScope
        return scope.onDrawBehind { drawCircle(Color(color.toULong())) }
    }
}
