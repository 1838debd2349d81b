// Short name for androidx.compose.ui.graphics.GraphicsLayerScope (the scope given, with its change flags, clip mode,
// compositing strategy and camera distance, and the setters of its Color and TransformOrigin values as packed longs).
package graphics

import androidx.compose.ui.graphics.Color

class GraphicsLayerScope(@JvmField val scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
    @JvmField var changedFlags: Int = 0
    @JvmField var clipMode: Int = 0
    @JvmField var compositingStrategy: Int = 0
    @JvmField val density = unit.Density(scope)
    @JvmField var cameraDistance: Float = 8f

    fun setAmbientShadowColor(color: Long) { scope.ambientShadowColor = Color(color.toULong()) }
    fun setSpotShadowColor(color: Long) { scope.spotShadowColor = Color(color.toULong()) }
    fun setTransformOrigin(origin: Long) {
        scope.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}
