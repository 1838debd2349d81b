package app.menu

import prefs.MutablePrefs
import prefs.PrefKey

/** Recent values kept in string-set groups, with a running count and the last value added. */
class GroupedHistory {
	companion object {
		val countKey = PrefKey("history_count")
		val lastKey = PrefKey("history_last")

		/** The key of the group whose set holds [value], or null. */
		fun findGroupKey(prefs: MutablePrefs, value: String): PrefKey? {
			for (entry in prefs.asMap().entries) {
				val members = entry.value
				if (members is Set<*> && members.contains(value)) {
					return entry.key as PrefKey
				}
			}
			return null
		}
	}
}
