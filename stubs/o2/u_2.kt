// Short name for the Compose Android view (snapshotObserver, measureAndLayout, drag-and-drop manager, semantics owner).
package o2

import android.content.Context

open class u_2(context: Context) : android.view.View(context) {
    class Observer {
        fun c(target: Any?, onChanged: Any?, block: Any?) {}
    }

    class SnapshotObserver { @JvmField val a = Observer() }

    class SemanticsOwner { fun rootNode(): Any? = null }

    @JvmField val snapshotObserver = SnapshotObserver()
    @JvmField val semanticsOwner = SemanticsOwner()
    private val dragAndDropManager = r1.b_2()

    fun getDragAndDropManager_2(): Any = dragAndDropManager

    fun measureAndLayout(sendPointerUpdate: Boolean) {}
}
