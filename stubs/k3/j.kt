// Short name for androidx.compose.ui.unit.IntOffset (boxed, packed).
package k3

class j(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is j && other.a == a
    override fun hashCode() = a.hashCode()
}
