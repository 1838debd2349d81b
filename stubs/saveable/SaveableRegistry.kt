// Short names for runtime-saveable's SaveableStateHolderImpl and its RegistryHolder (internal; plain maps of the saved values by key).
package saveable

class SaveableRegistry {
    val holders: MutableMap<Any?, SaveableHolder> = LinkedHashMap()
    val restored: MutableMap<Any?, Any?> = LinkedHashMap()

    fun performSave(): Map<Any?, Any?> {
        val saved = LinkedHashMap(restored)
        for ((key, holder) in holders) {
            saved[key] = holder.values
        }
        return saved
    }
}

class SaveableHolder(val key: Any?) {
    val values: MutableMap<String, List<Any?>> = LinkedHashMap()
}
