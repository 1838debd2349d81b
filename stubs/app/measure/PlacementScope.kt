// Short name for androidx.compose.ui.layout.Placeable.PlacementScope (hands on to the scope given).
package app.measure

class PlacementScope(@JvmField val scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
    companion object {
        @JvmStatic
        fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.placeable.place(x, y) }

        @JvmStatic
        fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.placeable.placeRelative(x, y) }
    }
}
