// R8 suspend lambda group hosted in foundation's text package; kinds 1 and 2 feed a TextDragObserver from presses and drags.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The completion argument is dropped here, whereas a Kotlin suspend lambda passes it to its
 * SuspendLambda base.
 */
internal class l0_2(
    private val scope: PointerInputScope,
    private val observer: TextDragObserver,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (kind == 1) {
            scope.awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false)
                observer.onDown(down.position)
                if (waitForUpOrCancellation() != null) observer.onUp()
            }
        } else {
            scope.detectDragGestures(
                onDragStart = { observer.onStart(it) },
                onDragEnd = { observer.onStop() },
                onDragCancel = { observer.onCancel() },
            ) { _, amount -> observer.onDrag(amount) }
        }
    }
}
