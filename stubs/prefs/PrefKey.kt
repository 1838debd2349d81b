// Short name for datastore's Preferences.Key (a named key; datastore isn't on the class path, so a plain one).
package prefs

data class PrefKey(val name: String)
