// Short name for androidx.compose.ui.unit.TextUnit (boxed, packed).
package k3

class o_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is o_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
