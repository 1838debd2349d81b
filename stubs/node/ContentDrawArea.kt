// Short name for androidx.compose.ui.graphics.drawscope.ContentDrawScope (hands on to the scope given).
package node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class ContentDrawArea(@JvmField val scope: ContentDrawScope) {
    /** The draw parameters: size() packed, context = the draw context. */
    class Params(private val scope: ContentDrawScope) {
        @JvmField val context = runtime.DrawContextImpl(scope.drawContext)

        fun size(): Long = drawscope.DrawScope.pack(scope.size.width, scope.size.height)
    }

    @JvmField val params = Params(scope)

    val layoutDirection: LayoutDirection get() = scope.layoutDirection

    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    fun drawContent() = scope.drawContent()
}
