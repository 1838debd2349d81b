package app.strings

import android.content.Context

// The key is the English text itself, formatted with its arguments.
fun formatLocalized(context: Context, key: String, vararg args: Any?): String = String.format(key, *args)
