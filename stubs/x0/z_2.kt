// Short name for androidx.compose.material3.ColorScheme: its colors as packed longs for Java callers
// (a = primary, p = surface, s = onSurfaceVariant, w = error; hands on to it).
package x0

import androidx.compose.material3.ColorScheme

open class z_2 {
    companion object {
        @JvmStatic
        fun a(scheme: Any?): Long = (scheme as ColorScheme).primary.value.toLong()

        @JvmStatic
        fun p(scheme: Any?): Long = (scheme as ColorScheme).surface.value.toLong()

        @JvmStatic
        fun s(scheme: Any?): Long = (scheme as ColorScheme).onSurfaceVariant.value.toLong()

        @JvmStatic
        fun w(scheme: Any?): Long = (scheme as ColorScheme).error.value.toLong()
    }
}
