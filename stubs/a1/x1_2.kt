// Short name for the runtime's snapshot MutableState (mutableStateOf(value, policy)), see app.core.x1_2.
package a1

import androidx.compose.runtime.SnapshotMutationPolicy

class x1_2<T>(value: T, policy: SnapshotMutationPolicy<T>) : app.core.x1_2<T>(value, policy)
