// Short name for foundation's internal pointer-up test of a pointer event (every change went up).
package gestures

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

fun isPointerUp(event: PointerEvent): Boolean = event.changes.all { it.changedToUpIgnoreConsumed() }
