// Short name for datastore's MutablePreferences (its entries, asMap, put, ensureMutable; a plain map as datastore isn't on the class path).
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
