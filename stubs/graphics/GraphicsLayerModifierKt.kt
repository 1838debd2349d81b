// Short name for androidx.compose.ui.graphics.GraphicsLayerModifierKt: graphicsLayer(block), the block getting the scope
// as a GraphicsLayerScope (hands on to it).
package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

object GraphicsLayerModifierKt {
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: Function1<Any?, Any?>): Modifier =
        modifier.graphicsLayer { block.invoke(GraphicsLayerScope(this)) }
}
