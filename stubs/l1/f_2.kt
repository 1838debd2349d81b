// Short name for androidx.compose.runtime.saveable.SaveableStateRegistry (a = canBeSaved; hands on to it).
package l1

import androidx.compose.runtime.saveable.SaveableStateRegistry

open class f_2(@JvmField val registry: SaveableStateRegistry) {
    fun a(value: Any?): Boolean = value == null || registry.canBeSaved(value)
}
