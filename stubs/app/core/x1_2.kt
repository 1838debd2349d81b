// Short name for the runtime's snapshot MutableState (mutableStateOf(value, policy)); hands on to the real one.
package app.core

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

open class x1_2<T>(value: T, policy: SnapshotMutationPolicy<T>) :
    androidx.compose.runtime.MutableState<T> by mutableStateOf(value, policy)
