package app.strings

import android.content.Context

// The key is the English text; its placeholders take the args.
object Localizer {
    @JvmStatic
    fun format(context: Context, key: String, vararg args: Any?): String = String.format(key, *args)
}
