// Readable name for androidx.compose.runtime.MutableState.
package runtime

interface MutableValue<T> : app.core.MutableState<T>, ReadableValue<T>
