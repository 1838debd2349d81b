package storage

import core.MutablePreferences

object PrefsExt {
    @JvmStatic
    fun getOrDefault(prefs: MutablePreferences, key: Any?, default: Any?): Any? = prefs.asMap()[key] ?: default
}
