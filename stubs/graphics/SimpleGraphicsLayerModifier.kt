// Short name for androidx.compose.ui.graphics SimpleGraphicsLayerModifier (its layer values; colors, transform origin and
// compositing strategy packed).
package graphics

import androidx.compose.ui.graphics.Shape

open class SimpleGraphicsLayerModifier(
    @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val alpha: Float, @JvmField val shadowElevation: Float,
    @JvmField val cameraDistance: Float, @JvmField val transformOrigin: Long, @JvmField val shape: Shape, @JvmField val clip: Boolean,
    @JvmField val ambientShadowColor: Long, @JvmField val spotShadowColor: Long, @JvmField val compositingStrategy: Int,
)
