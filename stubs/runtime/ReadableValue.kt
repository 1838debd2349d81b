// Readable name for androidx.compose.runtime.State.
package runtime

interface ReadableValue<T> : app.core.State<T>
