// Short name for androidx.compose.material3.ColorScheme's color getters, whose JVM names carry a hash (Color is a value
// class): the colors as packed longs for Java callers (hands on to it).
package material

import androidx.compose.material3.ColorScheme

object ColorSchemeColors {
    @JvmStatic
    fun primary(scheme: Any?): Long = (scheme as ColorScheme).primary.value.toLong()

    @JvmStatic
    fun surface(scheme: Any?): Long = (scheme as ColorScheme).surface.value.toLong()

    @JvmStatic
    fun surfaceVariant(scheme: Any?): Long = (scheme as ColorScheme).surfaceVariant.value.toLong()

    @JvmStatic
    fun outlineVariant(scheme: Any?): Long = (scheme as ColorScheme).outlineVariant.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: Any?): Long = (scheme as ColorScheme).onSurfaceVariant.value.toLong()

    @JvmStatic
    fun onPrimary(scheme: Any?): Long = (scheme as ColorScheme).onPrimary.value.toLong()

    @JvmStatic
    fun error(scheme: Any?): Long = (scheme as ColorScheme).error.value.toLong()
}
