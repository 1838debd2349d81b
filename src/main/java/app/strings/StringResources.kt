package app.strings

import android.content.Context

// The key is the English text; the start helper's strings layer replaces this file.
object StringResources {
    fun localized(key: String): String = key
}

object Strings {
    fun translate(context: Context, key: String, vararg args: Any?): String = String.format(key, *args)
}

fun localized(context: Context, key: String): String = key

val supportedLanguages = listOf("English")
