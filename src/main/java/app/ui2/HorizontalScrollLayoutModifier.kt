/*
 * Lets content measure at its full natural width while the modifier itself reports no more than
 * the width it was offered.
 */
package app.ui2
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints

data class HorizontalScrollLayoutModifier(
    val scrollerPosition: HorizontalScrollState,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?,
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Measure the content without a width limit unless it already fits
        val childConstraints =
            if (((measurable.maxIntrinsicWidth(constraints.maxHeight) < constraints.maxWidth))) {
                constraints
            } else {
                // When the content's intrinsic width reaches maxWidth, the width bound is lifted.
                // With maxWidth 300 and content 500 wide, the child measures at 500 but the layout
                // reports 300; the height comes from the child unchanged.
                constraints.copy(maxWidth = Int.MAX_VALUE)
            }
        val placeable = measurable.measure(childConstraints)
        val width = Math.min(placeable.width, constraints.maxWidth)
        val height = placeable.height
        return layout(width, height, emptyMap(), placementBlock(this, placeable, width))
    }

    private fun placementBlock(
        scope: MeasureScope,
        placeable: Placeable,
        width: Int,
    ): Placeable.PlacementScope.() -> Unit {
        return { }
    }
}
