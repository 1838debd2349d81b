// Short name for androidx.compose.ui.state.ToggleableState (hands on to it).
package x2

typealias a_2 = androidx.compose.ui.state.ToggleableState
