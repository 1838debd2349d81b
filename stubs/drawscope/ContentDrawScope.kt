// Short name for androidx.compose.ui.graphics.drawscope.ContentDrawScope (hands on to the scope given).
package drawscope

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class ContentDrawScope(@JvmField val scope: androidx.compose.ui.graphics.drawscope.ContentDrawScope) {
    /** The draw parameters: size() packed, context = the draw context. */
    class Params(private val scope: androidx.compose.ui.graphics.drawscope.ContentDrawScope) {
        @JvmField val context = DrawContext(scope.drawContext)

        fun size(): Long = DrawScope.pack(scope.size.width, scope.size.height)
    }

    @JvmField val params = Params(scope)

    val layoutDirection: LayoutDirection get() = scope.layoutDirection

    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    fun drawContent() = scope.drawContent()
}
