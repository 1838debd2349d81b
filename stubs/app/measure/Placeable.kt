// Short name for androidx.compose.ui.layout.Placeable (hands on to the placeable given).
package app.measure

class Placeable(@JvmField val placeable: androidx.compose.ui.layout.Placeable) {
    @JvmField val width: Int = placeable.width
    @JvmField val height: Int = placeable.height
}
