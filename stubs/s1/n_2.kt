// Short name for the shadow graphics-layer element (a = shape, b = clip, c/d = ambient/spot colors).
package s1

import androidx.compose.ui.graphics.Shape

open class n_2(@JvmField val a: Shape, @JvmField val b: Boolean, @JvmField val c: Long, @JvmField val d: Long)
