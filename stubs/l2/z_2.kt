// Short name for androidx.compose.ui.layout.LayoutModifier (hands on to it).
package l2

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface z_2 : LayoutModifier {
    fun c(scope: p0_2, measurable: m0_2, constraints: Long): o0_2

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        c(p0_2(this), m0_2(measurable), k3.a_2.pack(constraints)).result
}
