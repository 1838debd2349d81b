// Short name for androidx.compose.ui.unit.IntSize (boxed, packed).
package k3

class l_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is l_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
