// The composition local of snackbar colours; nothing provides it, so its default holds material3's baseline inverse surface colours.
package app.render

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object ButtonStyles {
    @JvmField
    val LocalButtonStyle: ProvidableCompositionLocal<ButtonStyle> =
        staticCompositionLocalOf { ButtonStyle(Color(0xFF313033).value.toLong(), Color(0xFFF4EFF4).value.toLong()) }
}
