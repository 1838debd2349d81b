// Short name for androidx.compose.ui.layout.Placeable (hands on to the placeable given).
package l2

import androidx.compose.ui.layout.Placeable

open class d1_2(@JvmField val placeable: Placeable) {
    @JvmField val a_3: Int = placeable.width
    @JvmField val b: Int = placeable.height
}
