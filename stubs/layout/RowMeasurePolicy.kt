// Short name for foundation-layout's RowMeasurePolicy as its placement reads it (internal there; the vertical alignment).
package layout

import androidx.compose.ui.Alignment

class RowMeasurePolicy(@JvmField val verticalAlignment: Alignment.Vertical)
