// Short name for androidx.compose.runtime.MutableState (app.core is a partial rename of a1).
package app.core

interface j1_2<T> : MutableState<T>
