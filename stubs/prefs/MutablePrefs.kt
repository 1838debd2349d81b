// Short name for datastore's MutablePreferences (its entries, asMap, put, ensureMutable; entries and ensureMutable stand for
// the real class's internal preferencesMap and checkNotFrozen, which src cannot call by name).
package prefs

class MutablePrefs {
    val entries: MutableMap<Any?, Any?> = LinkedHashMap()

    fun asMap(): Map<Any?, Any?> = entries.toMap()

    fun ensureMutable() {
    }

    fun put(key: Any?, value: Any?) {
        ensureMutable()
        entries[key] = value
    }
}
