// Short name for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (its change checker's members).
package contentcapture

import kotlinx.coroutines.channels.Channel

open class AndroidContentCaptureManager(@JvmField val view: platform.AndroidComposeView) {
    @JvmField val bufferedEvents = ArrayList<contentcapture.ContentCaptureEvent>()
    @JvmField val changeSignal = Channel<Unit>(1)
    @JvmField val previousIds = LinkedHashSet<Int>()
    @JvmField var previousRoot: Any? = null
    @JvmField var checkingForChanges: Boolean = false
    @JvmField var timestamp: Long = 0L

    open fun isEnabled(): Boolean = false
    open fun currentNodes(): Set<Int> = emptySet()
    open fun sendAppearEvents(node: Any?, previous: Any?) {}
    open fun checkForPropertyChanges(nodes: Set<Int>) {}
    open fun updateSemanticsCopy() {}
}
