// Readable name for androidx.compose.runtime.State.
package app.core

interface State<T> : q3_2<T>
