// Short name for androidx.compose.runtime.MutableState.
package a1

interface j1_2<T> : app.core.j1_2<T>
