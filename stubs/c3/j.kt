// Short name for the font family resolver's typeface request cache (a(request) = resolve).
package c3

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

open class j {
    open fun a(request: b0_2): State<Any?> = mutableStateOf(null)
}
