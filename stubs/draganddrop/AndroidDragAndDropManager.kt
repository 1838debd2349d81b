// Short name for androidx.compose.ui.platform's AndroidDragAndDropManager (its interested targets).
package draganddrop

open class AndroidDragAndDropManager {
    @JvmField val interestedTargets = HashSet<Any?>()
}
