// Short name for androidx.compose.ui.unit.Density (hands on to the density given; toPx of a Dp value given as a float).
package unit

import androidx.compose.ui.unit.dp

class Density(@JvmField val density: androidx.compose.ui.unit.Density) {
    fun toPx(dp: Float): Float = with(density) { dp.dp.toPx() }
}
