// Short name for androidx.compose.ui.graphics.Color (boxed; hands on to it).
package graphics

class Color(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is Color && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = androidx.compose.ui.graphics.Color(a.toULong()).toString()
}
