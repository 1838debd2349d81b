// Short name for androidx.compose.ui.platform.AndroidTextToolbar (actionMode).
package menu

import android.view.ActionMode

open class ActionModeOwner {
    @JvmField var actionMode: ActionMode? = null
}
