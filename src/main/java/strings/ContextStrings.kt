package strings

import android.content.Context
import app.strings.Localizer

object ContextStrings {
    @JvmStatic
    fun getString(context: Context, key: String, args: Array<Any?>): String = Localizer.format(context, key, *args)
}
