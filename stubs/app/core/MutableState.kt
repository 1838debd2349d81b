// Readable name for androidx.compose.runtime.MutableState.
package app.core

interface MutableState<T> : j1_2<T>, State<T>
