// Short name for androidx.compose.ui.unit.Constraints (packed; hands on to it).
package k3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

object a_2 {
    @JvmStatic
    fun pack(c: Constraints): Long = app.units.ConstraintsFactory.pack(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)

    @JvmStatic
    fun b(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        return pack(c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        ))
    }

    @JvmStatic
    fun offset(constraints: Long, horizontal: Int, vertical: Int): Long = pack(Constraints(constraints).offset(horizontal, vertical))
}
