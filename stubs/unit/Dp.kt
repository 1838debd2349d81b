// Short name for androidx.compose.ui.unit.Dp (boxed value).
package unit

class Dp(@JvmField val a: Float) {
    override fun equals(other: Any?) = other is Dp && other.a == a
    override fun hashCode() = a.hashCode()
}
