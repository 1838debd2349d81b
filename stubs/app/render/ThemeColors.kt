// Short name for androidx.compose.material3.ColorScheme as the status panel reads it: a view of its colors as packed
// longs (hands on to it).
package app.render

class ThemeColors(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField
    val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()

    @JvmField
    val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val outlineVariant: Long = scheme.outlineVariant.value.toLong()

    companion object {
        @JvmStatic
        fun of(scheme: Any?): ThemeColors = ThemeColors(scheme as androidx.compose.material3.ColorScheme)
    }
}
