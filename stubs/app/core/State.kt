// Readable name for androidx.compose.runtime.State.
package app.core

interface State<T> : androidx.compose.runtime.State<T>
