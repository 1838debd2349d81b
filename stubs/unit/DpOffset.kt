// Short name for androidx.compose.ui.unit.DpOffset (boxed, packed).
package unit

class DpOffset(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is DpOffset && other.a == a
    override fun hashCode() = a.hashCode()
}
