// Short name for androidx.compose.ui.layout.MeasurePolicy (hands on to it).
package app.core

interface LayoutPolicy : androidx.compose.ui.layout.MeasurePolicy
