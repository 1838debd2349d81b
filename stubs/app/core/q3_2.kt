// Short name for androidx.compose.runtime.State (app.core is a partial rename of a1).
package app.core

interface q3_2<T> : State<T>
