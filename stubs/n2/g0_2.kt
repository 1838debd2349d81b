// Short name for androidx.compose.ui.graphics.drawscope.ContentDrawScope (a() = drawContent; hands on to the scope given).
package n2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

open class g0_2(@JvmField val scope: ContentDrawScope) {
    fun a() = scope.drawContent()
}
