// Short name for androidx.compose.ui.unit.Density (hands on to the density given).
package k3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class c_2(@JvmField val density: Density) {
    fun B(dp: Float): Float = with(density) { dp.dp.toPx() }
}
