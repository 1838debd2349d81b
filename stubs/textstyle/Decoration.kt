// Short name for androidx.compose.ui.text.style.TextDecoration (hands on to it).
package textstyle

import androidx.compose.ui.text.style.TextDecoration

object Decoration {
    @JvmField val NONE: TextDecoration = TextDecoration.None
}
