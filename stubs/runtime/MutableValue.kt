// Readable name for androidx.compose.runtime.MutableState.
package runtime

interface MutableValue<T> : androidx.compose.runtime.MutableState<T>, app.core.q3_2<T>
