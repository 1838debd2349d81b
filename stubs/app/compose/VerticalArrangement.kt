// Readable name for Arrangement.Vertical (hands on to the real one).
package app.compose

import androidx.compose.foundation.layout.Arrangement

class VerticalArrangement(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
