// Readable name for foundation-layout FillElement (a Modifier; hands on to the real one).
package app.compose

import androidx.compose.ui.Modifier

class FillModifier(modifier: Modifier) : Modifier by modifier
