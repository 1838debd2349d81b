// Readable name for foundation-layout Arrangement (hands on to it).
package app.compose

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val top: VerticalArrangement = VerticalArrangement(Arrangement.Top)
    @JvmField val start: HorizontalArrangement = HorizontalArrangement(Arrangement.Start)
}
