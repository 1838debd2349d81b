// Short name for androidx.compose.ui.layout.MultiContentMeasurePolicy (hands on to it).
package app.core

interface MultiLayoutPolicy : androidx.compose.ui.layout.MultiContentMeasurePolicy
