// R8 lambda group (Function1) hosted in foundation's text package; kind 4 keeps the latest layout coordinates in a state.
package g0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class m_2(private val state: MutableState<Any?>, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        state.value = coordinates
    }
}
