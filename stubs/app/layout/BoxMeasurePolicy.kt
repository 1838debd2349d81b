// Readable name for foundation-layout BoxMeasurePolicy (hands on to the real policy).
package app.layout

import androidx.compose.ui.layout.MeasurePolicy

data class BoxMeasurePolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
