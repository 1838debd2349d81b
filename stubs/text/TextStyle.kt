// Short name for androidx.compose.ui.text.TextStyle.copy, whose JVM name carries a hash: packed values and a defaults mask (hands on to it).
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyle {
    /** TextStyle.copy with its usual mask: a set bit keeps the style's own value. */
    @JvmStatic
    fun copy(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, textDecoration: TextDecoration?, mask: Int): androidx.compose.ui.text.TextStyle =
        style.copy(
            color = if (mask and 1 != 0) style.color else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) style.fontSize else unpack(fontSize),
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
            fontFamily = if (mask and 0x20 != 0) style.fontFamily else fontFamily,
            letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else unpack(letterSpacing),
            textDecoration = if (mask and 0x1000 != 0) style.textDecoration else textDecoration,
            lineHeight = if (mask and 0x20000 != 0) style.lineHeight else unpack(lineHeight),
        )

    /** A TextUnit from its packed form (unit type in bits 32..39, value in the low 32 bits). */
    @JvmStatic
    fun unpack(packed: Long): TextUnit = when (packed and (0xFFL shl 32)) {
        1L shl 32 -> Float.fromBits(packed.toInt()).sp
        2L shl 32 -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
