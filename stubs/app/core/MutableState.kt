// Readable name for androidx.compose.runtime.MutableState.
package app.core

interface MutableState<T> : runtime.MutableValue<T>
