// Short name for androidx.compose.ui.platform.GraphicsLayerOwnerLayer as its record lambda reads it (internal there): the
// draw block run on the canvas and layer.
package platform

open class GraphicsLayerOwnerLayer {
    @JvmField var drawBlock: ((graphics.Canvas, androidx.compose.ui.graphics.layer.GraphicsLayer) -> Unit)? = null
}
