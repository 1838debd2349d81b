package storage

import prefs.MutablePrefs

object PrefsExt {
    @JvmStatic
    fun getOrDefault(prefs: MutablePrefs, key: Any?, default: Any?): Any? = prefs.asMap()[key] ?: default
}
