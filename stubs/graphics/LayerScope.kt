// Short name for androidx.compose.ui.graphics.GraphicsLayerScope (the scope given, with its change flags and clip mode).
package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

class LayerScope(@JvmField val scope: GraphicsLayerScope) {
    @JvmField var changedFlags: Int = 0
    @JvmField var clipMode: Int = 0
}
