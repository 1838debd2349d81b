// Short name for androidx.compose.ui.graphics.drawscope.DrawScope (hands on to the scope given).
package drawing

import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawArea(@JvmField val scope: DrawScope) {
    fun drawContext() = runtime.DrawContextImpl(scope.drawContext)
}
