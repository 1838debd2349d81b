// Readable name for foundation-layout PaddingValues (hands on to the real one).
package app.padding

class PaddingValues(padding: androidx.compose.foundation.layout.PaddingValues) : androidx.compose.foundation.layout.PaddingValues by padding
