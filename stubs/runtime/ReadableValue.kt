// Readable name for androidx.compose.runtime.State.
package runtime

interface ReadableValue<T> : androidx.compose.runtime.State<T>
