// Short name for androidx.compose.ui.graphics.TransformOrigin (boxed, packed pivot fractions).
package graphics

class TransformOrigin(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is TransformOrigin && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField val Center: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
    }
}
