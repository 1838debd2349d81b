// Short name for the text context menu's item click (internal; kind 26): runs the action, then the second one if any, then closes the menu session.
package runtime

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

class PairedAction(private val kind: Int, private val action: () -> Unit, private val then: (() -> Unit)?) : (TextContextMenuSession) -> Unit {
    override fun invoke(session: TextContextMenuSession) {
        action()
        then?.invoke()
        session.close()
    }
}
