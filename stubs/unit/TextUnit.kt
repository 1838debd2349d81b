// Short name for androidx.compose.ui.unit.TextUnit (boxed, packed).
package unit

class TextUnit(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is TextUnit && other.a == a
    override fun hashCode() = a.hashCode()
}
