// Short name for androidx.compose.ui.unit.IntOffset (boxed, packed).
package unit

class IntOffset(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is IntOffset && other.a == a
    override fun hashCode() = a.hashCode()
}
