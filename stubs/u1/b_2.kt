// Short name for androidx.compose.ui.geometry.Size (boxed, packed).
package u1

class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
