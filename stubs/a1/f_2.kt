// R8 lambda group hosted in the runtime package; kind 1: the text field's to-root transform, that turns the matrix
// into the transform from the text field's coordinates to the root's.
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
