package app.strings

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Languages the settings offer. Texts are keyed by their English wording, so English is the one
 * language the shipped data holds.
 */
val supportedLanguages: List<String> = listOf("English")

/**
 * Resources in the language picked in the settings; null outside the activity's content.
 */
val LocalAppResources = staticCompositionLocalOf<Resources?> { null }

object Strings {
    /**
     * The key is the English text. Arguments are filled in through String.format; a key without
     * arguments is returned as it is, so a literal percent sign stays untouched.
     */
    @JvmStatic
    fun format(key: String, args: Array<out Any?>): String =
        if (args.isEmpty()) key else String.format(key, *args)

    @JvmStatic
    fun translate(context: Context, key: String, vararg args: Any?): String = format(key, args)
}

object Localizer {
    @JvmStatic
    fun format(context: Context, key: String, vararg args: Any?): String = Strings.format(key, args)
}

fun localizedString(key: String, vararg args: Any?): String = Strings.format(key, args)

fun localized(context: Context, key: String, vararg args: Any?): String = Strings.format(key, args)

fun formatLocalized(context: Context, key: String, vararg args: Any?): String = Strings.format(key, args)
