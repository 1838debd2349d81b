// Short name for the click lambdas of foundation's text context menu (internal): a suspend action launched in a scope,
// kind 11 a menu item's click (then the menu closes), kind 12 a text classification's intent.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class BoundAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    constructor(scope: CoroutineScope, action: suspend () -> Unit) : this(0, scope, action)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            11 -> {
                val menuState = (second as contextmenu.ContextMenuState).state
                (first as TextContextMenuItem).onClick(object : TextContextMenuSession {
                    override fun close() {
                        menuState.status = ContextMenuState.Status.Closed
                    }
                })
                menuState.status = ContextMenuState.Status.Closed
            }
            12 -> (second as TextClassification).intent?.let { (first as Context).startActivity(it) }
            else -> (first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { (second as suspend () -> Unit)() }
        }
    }
}
