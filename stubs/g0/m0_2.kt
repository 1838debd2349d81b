// R8 lambda group (pointer input handler) hosted in foundation's text package; kind 1 turns a horizontal swipe into a page change.
package g0

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class m0_2(private val kind: Int, private val offset: MutableFloatState, private val page: MutableIntState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val threshold = size.width / 4f
        detectHorizontalDragGestures(
            onDragEnd = {
                if (offset.floatValue < -threshold && page.intValue < 1) page.intValue += 1
                if (offset.floatValue > threshold && page.intValue > 0) page.intValue -= 1
                offset.floatValue = 0f
            },
            onDragCancel = { offset.floatValue = 0f },
        ) { _, amount -> offset.floatValue += amount }
    }
}
