// Short name for androidx.compose.ui.text.input.TextFieldValue (annotated text, packed selection and composition).
package input

import androidx.compose.ui.text.AnnotatedString

open class TextFieldValue(@JvmField val annotatedString: AnnotatedString, @JvmField val selection: Long, @JvmField val composition: Long?) {
    @JvmField val text: String = annotatedString.text

    companion object {
        /** copy(annotatedString, selection, composition); a set bit in mask keeps the value's own. */
        @JvmStatic
        fun copy(value: TextFieldValue, annotatedString: AnnotatedString, selection: Long, mask: Int): TextFieldValue =
            TextFieldValue(if (mask and 1 != 0) value.annotatedString else annotatedString, if (mask and 2 != 0) value.selection else selection, if (mask and 4 != 0) value.composition else null)
    }
}
