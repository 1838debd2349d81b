// Short names for animation's EnterTransition, ExitTransition, TransitionData and Scale as the transform-origin lambda
// reads them (the transition data, whose scale has a packed transform origin).
package animation

class EnterTransition(@JvmField val data: TransitionData)

class ExitTransition(@JvmField val data: TransitionData)

class TransitionData(@JvmField val scale: Scale?)

class Scale(@JvmField val transformOrigin: Long)
