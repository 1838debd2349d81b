// Readable name for androidx.compose.runtime.MutableState (used from Kotlin only).
package runtime

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
