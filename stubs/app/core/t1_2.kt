// Short name for androidx.compose.runtime.MutableFloatState (mutableFloatStateOf): h = floatValue, i = set it.
package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

open class t1_2(value: Float) : MutableFloatState by mutableFloatStateOf(value) {
    fun h(): Float = floatValue

    fun i(value: Float) {
        floatValue = value
    }
}
