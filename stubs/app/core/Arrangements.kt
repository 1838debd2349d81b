// Readable name for foundation-layout Arrangement (hands on to it).
package app.core

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val Default: Arrangement.Vertical = Arrangement.Top
}
