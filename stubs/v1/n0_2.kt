// Short name for androidx.compose.ui.graphics.TransformOrigin (boxed, packed pivot fractions).
package v1

class n0_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is n0_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField val b: Long = x_2.h(0.5f, 0.5f)
    }
}
