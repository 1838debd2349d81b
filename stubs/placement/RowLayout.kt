// Short name for foundation-layout's row placement helper (places a child at its main-axis position, aligned on the cross axis).
package placement

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

object RowLayout {
    @JvmStatic fun place(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        x: Int,
        crossAxisSize: Int,
        alignment: Alignment.Vertical,
    ) = with(scope) { placeable.place(x, alignment.align(placeable.height, crossAxisSize)) }
}
