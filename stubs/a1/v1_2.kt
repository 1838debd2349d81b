// Short name for androidx.compose.runtime.MutableLongState (mutableLongStateOf): h = longValue.
package a1

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class v1_2(value: Long) : MutableLongState by mutableLongStateOf(value) {
    fun h(): Long = longValue
}
