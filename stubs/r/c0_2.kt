// Short name for animation's EnterExitState (the real enum).
package r

typealias c0_2 = androidx.compose.animation.EnterExitState
