// R8 lambda group of the runtime package; kind 1: the text field's transform to the root coordinates.
package a1

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

class f_2(val a: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val coordinates = a as LayoutCoordinates
        if (coordinates.isAttached) {
            coordinates.findRootCoordinates().transformFrom(coordinates, p1 as Matrix)
        }
        return Unit
    }
}
