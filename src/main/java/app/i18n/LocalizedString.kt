package app.i18n

// The key is the English text itself.
fun localizedString(key: String): String = key
