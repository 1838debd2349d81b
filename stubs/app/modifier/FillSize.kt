// Readable name for the empty Modifier (Modifier.Companion; hands on to it).
package app.modifier

import androidx.compose.ui.Modifier

object FillSize : Modifier by Modifier
