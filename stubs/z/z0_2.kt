// Short name for foundation-layout RowMeasurePolicy (hands on to the real policy).
package z

import androidx.compose.ui.layout.MeasurePolicy

data class z0_2(val policy: MeasurePolicy) : MeasurePolicy by policy
