// Readable name for animation-core's FiniteAnimationSpec (the real interface).
package app.core

typealias MotionSpec = androidx.compose.animation.core.FiniteAnimationSpec<*>
