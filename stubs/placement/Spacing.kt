// Short name for foundation-layout's RowMeasurePolicy as its placement reads it (the vertical alignment).
package placement

import androidx.compose.ui.Alignment

class Spacing(@JvmField val alignment: Alignment.Vertical)
