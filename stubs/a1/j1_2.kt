// Short name for androidx.compose.runtime.MutableState.
package a1

interface j1_2<T> : androidx.compose.runtime.MutableState<T>, app.core.q3_2<T>
