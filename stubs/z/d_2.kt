// Short name for Arrangement.Vertical (hands on to the real one).
package z

import androidx.compose.foundation.layout.Arrangement

class d_2(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
