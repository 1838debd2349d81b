// Short name for the onDispose results of navigation's dialog host (kind 0) and of an animated content's visible entry (plain forms).
package app.latency.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class VpnControlStrip(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : DisposableEffectResult {
    constructor(visible: SnapshotStateList<*>, key: Any?, keys: SnapshotStateList<*>) : this(visible, key, keys, 1)

    override fun dispose() {
        if (kind == 0) {
            (first as DialogNavigator).b().b(second as NavBackStackEntry)
            (third as SnapshotStateList<*>).remove(second)
        } else {
            (first as SnapshotStateList<*>).remove(second)
            (third as SnapshotStateList<*>).remove(second)
        }
    }
}
