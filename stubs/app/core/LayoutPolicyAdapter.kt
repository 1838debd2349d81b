// Short name for androidx.compose.ui.layout.MultiContentMeasurePolicyImpl (hands on to createMeasurePolicy).
package app.core

import androidx.compose.ui.layout.MultiContentMeasurePolicy

class LayoutPolicyAdapter(policy: MultiContentMeasurePolicy) :
    androidx.compose.ui.layout.MeasurePolicy by PathBuilder.measurePolicy(policy)
