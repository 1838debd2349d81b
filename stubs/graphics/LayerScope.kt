// Short name for androidx.compose.ui.graphics.GraphicsLayerScope (hands on to the scope given).
package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

class LayerScope(@JvmField val scope: GraphicsLayerScope) {
    @JvmField var changedFlags: Int = 0
    @JvmField var clipMode: Int = 0

    fun updateAlpha(alpha: Float) { scope.alpha = alpha }
    fun updateScaleX(scaleX: Float) { scope.scaleX = scaleX }
    fun updateScaleY(scaleY: Float) { scope.scaleY = scaleY }
    fun updateShadowElevation(elevation: Float) { scope.shadowElevation = elevation }
    fun updateTranslationY(translationY: Float) { scope.translationY = translationY }
}
