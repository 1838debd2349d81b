// Short name for androidx.compose.ui.geometry.Size (boxed, packed).
package geometry

class Size(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is Size && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** Size.minDimension of a packed Size. */
        @JvmStatic
        fun minDimension(size: Long): Float = Math.min(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }
}
