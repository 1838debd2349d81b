// Short name for androidx.compose.ui.unit.Constraints (packed; hands on to it).
package k3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

object a_2 {
    @JvmStatic
    fun pack(c: Constraints): Long = app.units.ConstraintsFactory.pack(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)

    @JvmStatic
    fun offset(constraints: Long, horizontal: Int, vertical: Int): Long = pack(Constraints(constraints).offset(horizontal, vertical))
}
