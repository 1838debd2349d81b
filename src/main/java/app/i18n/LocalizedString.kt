/*
 * Passes key and args to Strings.format and returns its result.
 */
package app.i18n

import app.strings.Strings

fun localizedString(key: String, vararg args: Any?): String = Strings.format(key, args)
