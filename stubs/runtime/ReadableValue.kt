// Readable name for androidx.compose.runtime.State (used from Kotlin only).
package runtime

typealias ReadableValue<T> = androidx.compose.runtime.State<T>
