// Short name for compose-runtime FloatState (the real interface).
package runtime

typealias AnimatedFloat = androidx.compose.runtime.FloatState
