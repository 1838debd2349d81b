// Short name for foundation-layout ColumnMeasurePolicy (hands on to the real policy).
package z

import androidx.compose.ui.layout.MeasurePolicy

data class p_2(val policy: MeasurePolicy) : MeasurePolicy by policy
