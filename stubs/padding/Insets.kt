// Short name for foundation-layout PaddingValues with its start and end padding as Dp floats (hands on to the real one).
package padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection

class Insets(private val padding: PaddingValues) {
    fun start(layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value

    fun end(layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value
}
