// Short name for androidx.compose.ui.layout.MultiContentMeasurePolicyImpl (internal there; hands on to createMeasurePolicy).
package layout

import androidx.compose.ui.layout.MultiContentMeasurePolicy

class MultiContentMeasurePolicyImpl(policy: MultiContentMeasurePolicy) :
    androidx.compose.ui.layout.MeasurePolicy by app.core.PathBuilder.measurePolicy(policy)
