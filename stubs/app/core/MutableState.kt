// Readable name for androidx.compose.runtime.MutableState.
package app.core

interface MutableState<T> : androidx.compose.runtime.MutableState<T>, q3_2<T>
