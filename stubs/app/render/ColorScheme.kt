// Short name for androidx.compose.material3.ColorScheme as the legal texts read it: muted = onSurfaceVariant as a
// packed long (hands on to it).
package app.render

class ColorScheme(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField
    val muted: Long = scheme.onSurfaceVariant.value.toLong()

    companion object {
        @JvmStatic
        fun of(scheme: Any?): ColorScheme = ColorScheme(scheme as androidx.compose.material3.ColorScheme)
    }
}
