// Short name for foundation text's DefaultCursorThickness in whole dp (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textfield

import androidx.compose.foundation.text.DefaultCursorThickness

object CursorDefaults {
    @JvmField val width: Int = DefaultCursorThickness.value.toInt()
}
