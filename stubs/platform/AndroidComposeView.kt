// Short name for androidx.compose.ui.platform.AndroidComposeView (snapshotObserver, measureAndLayout, drag-and-drop
// manager, semantics owner).
package platform

import android.content.Context

open class AndroidComposeView(context: Context) : android.view.View(context) {
    class Observer {
        fun observeReads(target: Any?, onChanged: Any?, block: Any?) {}
    }

    class OwnerSnapshotObserver { @JvmField val observer = Observer() }

    class SemanticsOwner { fun rootNode(): Any? = null }

    @JvmField val snapshotObserver = OwnerSnapshotObserver()
    @JvmField val semanticsOwner = SemanticsOwner()
    private val dragAndDropManager = draganddrop.AndroidDragAndDropManager()

    fun getDragAndDropManager(): Any = dragAndDropManager

    /**
     * Does nothing in this stub; the real view runs its pending measure and layout passes.
     */
    fun measureAndLayout(sendPointerUpdate: Boolean) {}
}
