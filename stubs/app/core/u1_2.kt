// Short name for androidx.compose.runtime.MutableIntState (mutableIntStateOf): h = intValue, i = set it.
package app.core

import androidx.compose.runtime.mutableIntStateOf

open class u1_2(value: Int) : MutableIntState, androidx.compose.runtime.MutableIntState by mutableIntStateOf(value) {
    fun h(): Int = intValue

    fun i(value: Int) {
        intValue = value
    }
}
