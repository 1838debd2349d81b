// Short name for androidx.compose.ui.text.input.TextFieldValue (annotated text, packed selection).
package input

import androidx.compose.ui.text.AnnotatedString

open class FieldValue(@JvmField val annotated: AnnotatedString, @JvmField val selection: Long, @JvmField val composition: Long?) {
    companion object {
        /** copy(annotatedString, selection, composition); a set bit in mask keeps the value's own. */
        @JvmStatic
        fun copyOf(value: FieldValue, annotated: AnnotatedString, selection: Long, mask: Int): FieldValue =
            FieldValue(if (mask and 1 != 0) value.annotated else annotated, if (mask and 2 != 0) value.selection else selection, if (mask and 4 != 0) value.composition else null)
    }
}
