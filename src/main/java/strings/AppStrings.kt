package strings

import android.content.Context

object AppStrings {
    // The key is the English text itself, formatted with its arguments.
    fun getString(context: Context, key: String, vararg args: Any?): String =
        if (args.isEmpty()) key else String.format(key, *args)
}
