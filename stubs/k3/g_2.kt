// Short name for androidx.compose.ui.unit.DpOffset (boxed, packed).
package k3

class g_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is g_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
