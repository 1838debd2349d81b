// Readable name for foundation-layout ColumnMeasurePolicy (hands on to the real policy).
package app.compose

import androidx.compose.ui.layout.MeasurePolicy

data class ColumnMeasurePolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
