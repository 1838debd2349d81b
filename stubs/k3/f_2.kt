// Short name for androidx.compose.ui.unit.Dp (boxed value).
package k3

class f_2(@JvmField val a: Float) {
    override fun equals(other: Any?) = other is f_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
