// Short name for androidx.compose.ui.platform.WindowInfoImpl (internal there; the window-focused state).
package platform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.WindowInfo

open class WindowInfoImpl : WindowInfo {
    @JvmField val _isWindowFocused: MutableState<Any?> = mutableStateOf(false)

    override val isWindowFocused: Boolean get() = _isWindowFocused.value as Boolean
}
