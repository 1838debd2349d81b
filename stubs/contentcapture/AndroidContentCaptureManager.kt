// Short name for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (its change checker's and appear
// callback's members; internal or private there).
package contentcapture

import kotlinx.coroutines.channels.Channel

open class AndroidContentCaptureManager(@JvmField val view: platform.AndroidComposeView) {
    @JvmField val bufferedEvents = ArrayList<contentcapture.ContentCaptureEvent>()
    @JvmField val boundsUpdateChannel = Channel<Unit>(1)
    @JvmField val previousSemanticsNodes = LinkedHashSet<Int>()
    @JvmField var previousSemanticsRoot: Any? = null
    @JvmField var checkingForSemanticsChanges: Boolean = false
    @JvmField var currentSemanticsNodesSnapshotTimestampMillis: Long = 0L

    /**
     * Always false, and the hooks below do nothing, unlike the real manager, which captures when
     * enabled.
     */
    open fun isEnabled(): Boolean = false
    open fun getCurrentSemanticsNodes(): Set<Int> = emptySet()
    open fun sendContentCaptureAppearEvents(node: Any?, previous: Any?) {}
    open fun checkForContentCapturePropertyChanges(nodes: Set<Int>) {}
    open fun updateSemanticsCopy() {}
    open fun updateBuffersOnAppeared(id: Int, node: semantics.SemanticsNode) {}
}
