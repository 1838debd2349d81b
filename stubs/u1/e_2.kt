// Short name for androidx.compose.ui.geometry.Offset (boxed, packed).
package u1

class e_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is e_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** Size.minDimension of a packed Size. */
        @JvmStatic
        fun b(size: Long): Float = Math.min(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }
}
