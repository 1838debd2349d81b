package app.ui2
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints

/**
 * Placement does nothing with the placeable, so this modifier only reports a size.
 */
data class HorizontalScrollLayoutModifier(
    val scrollerPosition: HorizontalScrollState,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?,
) : l2.z_2 {
    override fun c(
        scope: l2.p0_2,
        measurable: l2.m0_2,
        constraints: Long,
    ): l2.o0_2 {
        // Measure the content without a width limit unless it already fits
        val childConstraints =
            if (((measurable.d0(Constraints(constraints).maxHeight) < Constraints(constraints).maxWidth))) {
                constraints
            } else {
                k3.a_2.b(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
            }
        val placeable = measurable.f(childConstraints)
        // The width is capped at the value read from the incoming constraints, so content measured
        // wider than that does not widen this layout.
        val width = Math.min(placeable.a_3, Constraints(constraints).maxWidth)
        val height = placeable.b
        return scope.A(width, height, emptyMap(), placementBlock(scope, placeable, width))
    }

    private fun placementBlock(
        scope: l2.p0_2,
        placeable: l2.d1_2,
        width: Int,
    ): (Any?) -> Unit {
        return { }
    }
}
