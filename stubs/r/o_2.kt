// Short name for animation's AnimatedContentTransitionScopeImpl as its size-transform lambda reads it (v = the size transform state, w = the transition with its target size map d).
package r

import androidx.compose.runtime.State

class o_2(@JvmField val v: State<Any?>, @JvmField val w: Transition) {
    interface Transition {
        val d: Sizes

        fun a(): Any?
    }

    interface Sizes {
        fun g(key: Any?): Any?
    }
}
