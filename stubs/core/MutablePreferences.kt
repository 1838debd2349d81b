// Short name for datastore's MutablePreferences with its internal preferencesMap and checkNotFrozen, which src cannot
// call by name (asMap, set).
package core

class MutablePreferences {
    @JvmField val preferencesMap: MutableMap<Any?, Any?> = LinkedHashMap()

    fun asMap(): Map<Any?, Any?> = java.util.Collections.unmodifiableMap(LinkedHashMap(preferencesMap))

    fun checkNotFrozen() {
    }

    operator fun set(key: Any?, value: Any?) {
        checkNotFrozen()
        preferencesMap[key] = value
    }
}
