// Short name for androidx.activity.compose's DisposableEffectResult lambda group (kinds 1, 3, 6, 9, 11; nothing to undo here).
package c

import androidx.compose.runtime.DisposableEffectResult

class c_2(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
