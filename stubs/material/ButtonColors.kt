// Short name for androidx.compose.material3.ButtonColors with its colors as packed longs (hands on to it).
package material

import androidx.compose.ui.graphics.Color

class ButtonColors(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
) {
    fun toReal(): androidx.compose.material3.ButtonColors = androidx.compose.material3.ButtonColors(
        Color(containerColor.toULong()),
        Color(contentColor.toULong()),
        Color(disabledContainerColor.toULong()),
        Color(disabledContentColor.toULong()),
    )
}
