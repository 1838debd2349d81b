// Short name for androidx.compose.ui.text.input.EditProcessor (apply(commands) = the new value).
package runtime

import androidx.compose.ui.text.AnnotatedString

open class EditBuffer {
    @JvmField var value = input.TextFieldValue(AnnotatedString(""), 0L, null)

    open fun apply(commands: List<*>): input.TextFieldValue = value
}
