// Short name for androidx.compose.ui.graphics.layer.GraphicsLayer (hands on to the layer given).
package y1

import androidx.compose.ui.graphics.layer.GraphicsLayer

class b_2(@JvmField val layer: GraphicsLayer)
