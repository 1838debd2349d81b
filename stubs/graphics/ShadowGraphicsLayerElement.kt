// Short name for the shadow graphics-layer element of androidx.compose.ui.draw (shape, clip, ambient and spot colors packed).
package graphics

import androidx.compose.ui.graphics.Shape

open class ShadowGraphicsLayerElement(@JvmField val shape: Shape, @JvmField val clip: Boolean, @JvmField val ambientColor: Long, @JvmField val spotColor: Long)
