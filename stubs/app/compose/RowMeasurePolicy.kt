// Readable name for foundation-layout RowMeasurePolicy (hands on to the real policy).
package app.compose

import androidx.compose.ui.layout.MeasurePolicy

data class RowMeasurePolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
