// Short name for a layout object holding a boolean state (g).
package l2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class c0_2 {
    @JvmField val g: MutableState<Any?> = mutableStateOf(false)
}
