// Short name for androidx.compose.ui.graphics.Color (boxed; hands on to it), with its Companion's packed colors and
// Color's alpha, copy(alpha), convert and equals, whose JVM names carry a hash (Color is a value class).
package graphics

import androidx.compose.ui.graphics.colorspace.ColorSpace

class Color(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is Color && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = real(a).toString()

    companion object {
        @JvmField val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
        @JvmField val Transparent: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
        @JvmField val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

        private fun real(color: Long) = androidx.compose.ui.graphics.Color(color.toULong())

        @JvmStatic
        fun alpha(color: Long): Float = real(color).alpha

        @JvmStatic
        fun copy(alpha: Float, color: Long): Long = real(color).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun convert(color: Long, colorSpace: ColorSpace): Long = real(color).convert(colorSpace).value.toLong()

        @JvmStatic
        fun equals(a: Long, b: Long): Boolean = a == b
    }
}
