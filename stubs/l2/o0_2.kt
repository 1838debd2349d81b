// Short name for androidx.compose.ui.layout.MeasureResult (hands on to the result given).
package l2

import androidx.compose.ui.layout.MeasureResult

class o0_2(@JvmField val result: MeasureResult)
