// Short name for Arrangement.Horizontal (hands on to the real one).
package z

import androidx.compose.foundation.layout.Arrangement

class b_2(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
