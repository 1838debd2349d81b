// Short name for androidx.compose.ui.graphics.GraphicsLayerScope (hands on to the scope given).
package v1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

class h0_2(@JvmField val scope: GraphicsLayerScope) {
    @JvmField var a_3: Int = 0
    @JvmField var r: Int = 0
    @JvmField var v: Int = 0
    @JvmField val t = k3.c_2(scope)

    @JvmField var n: Float = 8f

    fun c(alpha: Float) { scope.alpha = alpha }
    fun e(color: Long) { scope.ambientShadowColor = Color(color.toULong()) }
    fun f(clip: Boolean) { scope.clip = clip }
    fun g(scaleX: Float) { scope.scaleX = scaleX }
    fun h(scaleY: Float) { scope.scaleY = scaleY }
    fun i(elevation: Float) { scope.shadowElevation = elevation }
    fun j(shape: Shape) { scope.shape = shape }
    fun k(color: Long) { scope.spotShadowColor = Color(color.toULong()) }
    fun m(origin: Long) { scope.transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt())) }
    fun n(translationX: Float) { scope.translationX = translationX }
}
