// Short name for androidx.compose.ui.layout.MeasurePolicy (hands on to the policy given).
package l2

import androidx.compose.ui.layout.MeasurePolicy

open class n0_2(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy
