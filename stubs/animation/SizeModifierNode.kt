// Short name for animation's AnimatedContentTransitionScopeImpl.SizeModifierNode as its size-transform lambda reads it
// (internal there): the size transform state and the scope, with the scope's initial state and target size map.
package animation

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.State

class SizeModifierNode(@JvmField val sizeTransform: State<Any?>, @JvmField val scope: AnimatedContentTransitionScopeImpl)

interface AnimatedContentTransitionScopeImpl {
    val initialState: Any?
    val targetSizeMap: MutableScatterMap<Any?, Any?>
}
