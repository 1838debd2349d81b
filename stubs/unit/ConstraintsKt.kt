// Short name for androidx.compose.ui.unit.ConstraintsKt (packed Constraints; pack, and offset, whose JVM name carries a hash; hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

object ConstraintsKt {
    @JvmStatic
    fun pack(c: Constraints): Long = c.value

    @JvmStatic
    fun offset(constraints: Long, horizontal: Int, vertical: Int): Long = pack(Constraints(constraints).offset(horizontal, vertical))
}
