// Readable name for foundation-layout PaddingValues, with the top and bottom padding as Dp floats (hands on to the real one).
package app.compose

import androidx.compose.foundation.layout.PaddingValues

class Insets(private val padding: PaddingValues) : PaddingValues by padding {
    @JvmName("calculateTopPadding")
    fun topPadding(): Float = padding.calculateTopPadding().value

    @JvmName("calculateBottomPadding")
    fun bottomPadding(): Float = padding.calculateBottomPadding().value
}
