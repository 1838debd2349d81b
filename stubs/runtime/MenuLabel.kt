// Short name for the context-menu label lambdas: kind 8 a TextContextMenuItem's label, 9 a TextClassification's label, 10 a RemoteAction's title.
package runtime

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.runtime.Composer

class MenuLabel(private val target: Any?, private val kind: Int) : (Composer, Int) -> String {
    override fun invoke(composer: Composer, changed: Int): String = when (kind) {
        8 -> (target as TextContextMenuItem).label
        9 -> (target as TextClassification).label.toString()
        else -> (target as RemoteAction).title.toString()
    }
}
