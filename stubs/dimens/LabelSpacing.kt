// Short name for material3's OutlinedTextFieldInnerPadding (4.dp; internal there), the gap cut around the label.
package dimens

object LabelSpacing {
    @JvmField
    val GAP: Float = 4f
}
