// Short name for androidx.compose.ui.platform.AndroidTextToolbar (actionMode).
package platform

import android.view.ActionMode

open class AndroidTextToolbar {
    @JvmField var actionMode: ActionMode? = null
}
