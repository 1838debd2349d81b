// Short name for androidx.compose.ui.geometry.Offset (boxed, packed).
package geometry

class Offset(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is Offset && other.a == a
    override fun hashCode() = a.hashCode()
}
