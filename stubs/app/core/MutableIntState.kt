// Readable name for androidx.compose.runtime.MutableIntState.
package app.core

interface MutableIntState : androidx.compose.runtime.MutableIntState
