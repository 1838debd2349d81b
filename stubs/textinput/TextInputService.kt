// Short name for androidx.compose.ui.text.input.TextInputServiceAndroid (view, input method bridge,
// command queue, frame callback).
package textinput

import android.view.View

open class TextInputService(@JvmField val view: View) {
    /** The input method bridge: imm = the lazy InputMethodManager, keyboard = the controller holder. */
    class Bridge(@JvmField val imm: Any?, @JvmField val keyboard: Any?, @JvmField val view: Any?)

    /** The queued commands (content, size, clear). */
    class Queue {
        @JvmField var content: Array<Any?> = arrayOfNulls(16)
        @JvmField var size: Int = 0

        fun clear() {
            content.fill(null)
            size = 0
        }
    }

    @JvmField val inputMethodBridge = Bridge(null, null, view)
    @JvmField val commandQueue = Queue()
    @JvmField var frameCallback: Runnable? = null
}
