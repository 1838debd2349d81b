// Short name for androidx.compose.ui.graphics.GraphicsLayerScope (the scope given; the setters of its Color and TransformOrigin values).
package v1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class h0_2(@JvmField val scope: GraphicsLayerScope) {
    @JvmField var a_3: Int = 0
    @JvmField var r: Int = 0
    @JvmField var v: Int = 0
    @JvmField val t = unit.Density(scope)

    @JvmField var n: Float = 8f

    fun e(color: Long) { scope.ambientShadowColor = Color(color.toULong()) }
    fun k(color: Long) { scope.spotShadowColor = Color(color.toULong()) }
    fun m(origin: Long) { scope.transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt())) }
}
