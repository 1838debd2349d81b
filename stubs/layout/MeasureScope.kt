// Short name for androidx.compose.ui.layout.MeasureScope (hands on to the scope given).
package layout

import androidx.compose.ui.unit.dp

class MeasureScope(@JvmField val scope: androidx.compose.ui.layout.MeasureScope) {
    fun roundToPx(dp: Float): Int = with(scope) { dp.dp.roundToPx() }
}
