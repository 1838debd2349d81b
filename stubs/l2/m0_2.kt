// Short name for androidx.compose.ui.layout.Measurable (hands on to the measurable given).
package l2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

open class m0_2(@JvmField val measurable: Measurable) {
    fun d0(height: Int): Int = measurable.maxIntrinsicWidth(height)
    fun e0(height: Int): Int = measurable.minIntrinsicWidth(height)
    fun g(width: Int): Int = measurable.minIntrinsicHeight(width)
    fun P(width: Int): Int = measurable.maxIntrinsicHeight(width)
    fun f(constraints: Long): d1_2 = d1_2(measurable.measure(Constraints(constraints)))
}
