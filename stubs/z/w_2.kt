// Short name for foundation-layout FillElement (a Modifier; hands on to the real one).
package z

import androidx.compose.ui.Modifier

class w_2(modifier: Modifier) : Modifier by modifier
