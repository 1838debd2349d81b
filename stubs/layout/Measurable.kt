// Short name for androidx.compose.ui.layout.Measurable (hands on to the measurable given).
package layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class Measurable(@JvmField val measurable: androidx.compose.ui.layout.Measurable) {
    fun measure(constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
