// Placeholder of the start helper's strings layer (English keys), only so the dashboard compiles in its own tree; dropped on merge.
package app.strings

import android.content.Context

fun localized(context: Context, key: String): String = key

object StringResources {
    @JvmStatic
    fun localize(key: String, args: Array<Any?>, composer: Any?): String = if (args.isEmpty()) key else key.format(*args)

    @JvmStatic
    fun localized(key: String, args: Array<Any?>, composer: Any?): String = localize(key, args, composer)
}
