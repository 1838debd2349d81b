// Short name for androidx.compose.runtime.saveable.SaveableStateRegistry (canBeSaved, where null can be saved; hands on to it).
package saveable

open class SaveableStateRegistry(@JvmField val registry: androidx.compose.runtime.saveable.SaveableStateRegistry) {
    fun canBeSaved(value: Any?): Boolean = value == null || registry.canBeSaved(value)
}
