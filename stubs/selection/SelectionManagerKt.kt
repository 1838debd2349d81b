// Short name for foundation text selection's SelectionManagerKt.visibleBounds, internal there (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

object SelectionManagerKt {
    @JvmStatic
    fun visibleBounds(coordinates: Any?): Rect = (coordinates as LayoutCoordinates).visibleBounds()
}
