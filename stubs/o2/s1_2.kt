// Short name for androidx.compose.ui.platform WindowInfoImpl (a = the window-focused state).
package o2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class s1_2 : l2_2() {
    @JvmField val a: MutableState<Any?> = mutableStateOf(false)
}
