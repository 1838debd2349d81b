// Short name for androidx.compose.ui.layout.MeasureScope (hands on to the scope given).
package app.measure

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.unit.dp

class MeasureScope(@JvmField val scope: androidx.compose.ui.layout.MeasureScope) {
    fun roundToPx(dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: Function1<Any?, Any?>): MeasureResult =
        scope.layout(width, height, alignmentLines) { placementBlock.invoke(PlacementScope(this)) }

    fun layoutWithExtras(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, rulers: Function1<Any?, Any?>?, placementBlock: Function1<Any?, Any?>): MeasureResult =
        scope.layout(width, height, alignmentLines, if (rulers == null) null else { { rulers.invoke(this) } }) { placementBlock.invoke(PlacementScope(this)) }
}
