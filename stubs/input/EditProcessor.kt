// Short name for androidx.compose.ui.text.input.EditProcessor (apply(commands) = the new value).
package input

import androidx.compose.ui.text.AnnotatedString

open class EditProcessor {
    @JvmField var value = TextFieldValue(AnnotatedString(""), 0L, null)

    open fun apply(commands: List<*>): TextFieldValue = value
}
