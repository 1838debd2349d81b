// Readable name for the empty Modifier (Modifier.Companion; hands on to it).
package app.core

import androidx.compose.ui.Modifier

object FillSize : Modifier by Modifier
