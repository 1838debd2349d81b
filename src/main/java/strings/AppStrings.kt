package strings

import android.content.Context
import app.strings.Strings

object AppStrings {
    @JvmStatic
    fun getString(context: Context, key: String, vararg args: Any?): String = Strings.format(key, args)
}

object ContextStrings {
    @JvmStatic
    fun getString(context: Context, key: String, args: Array<out Any?>): String = Strings.format(key, args)
}
