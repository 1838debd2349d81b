// Short name for androidx.compose.material3.ColorScheme as the list items read it: a view of its colors as packed longs
// (hands on to it).
package material

class ColorScheme(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField
    val primaryColor: Long = scheme.primary.value.toLong()

    @JvmField
    val iconColor: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val surfaceColor: Long = scheme.surface.value.toLong()

    companion object {
        @JvmStatic
        fun of(scheme: Any?): ColorScheme = ColorScheme(scheme as androidx.compose.material3.ColorScheme)
    }
}
