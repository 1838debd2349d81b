// Short name for androidx.compose.ui.focus.FocusOwnerImpl as its focus search reads it (internal there; the root focus
// node).
package focus

open class FocusOwnerImpl(@JvmField val rootFocusNode: FocusTargetNode?)
