// Readable name for foundation-layout PaddingValues (hands on to the real one).
package app.compose

import androidx.compose.foundation.layout.PaddingValues

class ContentPadding(padding: PaddingValues) : PaddingValues by padding
