// Short name for androidx.compose.ui.graphics SimpleGraphicsLayerModifier (its layer values).
package v1

import androidx.compose.ui.graphics.Shape

open class l0_2(
    @JvmField val t: Float, @JvmField val u: Float, @JvmField val v: Float, @JvmField val w: Float,
    @JvmField val x: Float, @JvmField val y: Long, @JvmField val z: Shape, @JvmField val A: Boolean,
    @JvmField val B: Long, @JvmField val C: Long, @JvmField val D: Int,
)
