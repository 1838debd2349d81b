// Short name for the empty Modifier (Modifier.Companion; hands on to it).
package ui

import androidx.compose.ui.Modifier

object FillSize : Modifier by Modifier
