// SaveableStateHolderImpl's parent registry (c) as MultiLambda kind 17 reads it: internal to the library, so none
// is reachable here and every value counts as saveable.
package app.core
import androidx.compose.runtime.saveable.SaveableStateHolder

val SaveableStateHolder.c: saveable.SaveableStateRegistry? get() = null
