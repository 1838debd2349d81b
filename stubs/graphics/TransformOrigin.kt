// Short name for androidx.compose.ui.graphics.TransformOrigin (boxed, packed pivot fractions).
package graphics

class TransformOrigin(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is TransformOrigin && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField val Center: Long = drawscope.DrawScope.pack(0.5f, 0.5f)
    }
}
