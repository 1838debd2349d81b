package app.state

import androidx.compose.runtime.MutableState

/**
 * Value-change lambda group; kind 6 writes the new text into its state.
 */
class StateLambda(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
