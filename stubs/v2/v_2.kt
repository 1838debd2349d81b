// Short name for androidx.compose.ui.semantics.SemanticsProperties (hands on to it).
package v2

import androidx.compose.ui.semantics.SemanticsProperties

object v_2 {
    @JvmField val c = SemanticsProperties.Role
    @JvmField val J = SemanticsProperties.ToggleableState
}
