// Short name for androidx.compose.ui.layout.MeasureScope (hands on to the scope given).
package l2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope

open class p0_2(@JvmField val scope: MeasureScope) {
    fun A(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: (Any?) -> Unit): o0_2 =
        o0_2(scope.layout(width, height, alignmentLines) { placementBlock(this) })
}
