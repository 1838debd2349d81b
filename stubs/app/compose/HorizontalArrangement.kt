// Readable name for Arrangement.Horizontal (hands on to the real one).
package app.compose

import androidx.compose.foundation.layout.Arrangement

class HorizontalArrangement(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
