// Short name for androidx.compose.ui.layout.RulerScope as the window-insets ruler block uses it: its coordinates, with the
// size packed, and provides (a no-op here).
package layout

open class RulerScope {
    open class LayoutCoordinates {
        open fun getSize(): Long = 0L
    }

    open fun getCoordinates(): LayoutCoordinates = LayoutCoordinates()
    open fun provides(ruler: Any?, value: Int) {}
}
