// Short name for androidx.compose.ui.unit.IntSize (boxed, packed).
package unit

class IntSize(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is IntSize && other.a == a
    override fun hashCode() = a.hashCode()
}
