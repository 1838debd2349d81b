package app.ui2

import androidx.compose.ui.layout.LayoutCoordinates

// Position callback of the state box; kind 3 stores the measured size in the state.
class StateUpdateCallback(val state: androidx.compose.runtime.MutableState<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (state as androidx.compose.runtime.MutableState<Any?>).value = (p1 as LayoutCoordinates).size
        return Unit
    }
}
