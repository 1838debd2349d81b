// Short name for androidx.compose.ui.semantics.Role (b = a role value; hands on to it).
package v2

import androidx.compose.ui.semantics.Role

object i_2 {
    @JvmField val b: Any = Role.Button
}
