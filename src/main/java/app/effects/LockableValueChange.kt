package app.effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Value-change lambda group; kind 1 writes the new text into its state unless the field is locked.
 */
class LockableValueChange(private val kind: Int, private val state: State<String>, private val locked: Boolean) : (String) -> Unit {
    override fun invoke(value: String) {
        if (!locked) (state as MutableState<String>).value = value
    }
}
