package app.menu

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import core.MutablePreferences

/** Recent values kept in string-set groups, with a running count and the last value added. */
class GroupedHistory {
	companion object {
		val countKey = longPreferencesKey("history_count")
		val lastKey = stringPreferencesKey("history_last")

		/** The key of the group whose set holds [value], or null. */
		fun findGroupKey(prefs: MutablePreferences, value: String): Preferences.Key<*>? {
			for (entry in prefs.asMap().entries) {
				val members = entry.value
				if (members is Set<*> && members.contains(value)) {
					return entry.key as Preferences.Key<*>
				}
			}
			return null
		}
	}
}
