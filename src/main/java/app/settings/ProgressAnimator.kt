/*
 * Turns a held press into a vertical drag that drives three shared states: a flag raised while
 * dragging, a float that mirrors the running offset, and a callback that receives the result.
 * invoke starts the suspend gesture directly on the given pointer scope, so an outer gesture loop
 * can run it once per gesture. A quick release ends it without touching any state.
 */
package app.settings

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/**
 * Waits for a press held for 220 ms, then follows the vertical drag and on release
 * reports the dragged distance in whole steps of [threshold].
 */
class ProgressAnimator(
    private val threshold: Float,
    private val state: MutableState<Boolean>,
    private val animatable: MutableFloatState,
    private val progressState: MutableState<(Int) -> Unit>
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {

    // The gesture as awaitEachGesture takes it: a suspend block on the pointer scope.
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = { invoke() }

    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
        gesture.startCoroutineUninterceptedOrReturn(scope, completion)

    @JvmName("awaitGesture")
    suspend fun AwaitPointerEventScope.invoke() {
        // With requireUnconsumed set to false, the hold can start even when another handler has
        // already consumed the down event.
        val down = awaitFirstDown(requireUnconsumed = false)
        var lastX = down.position.x
        var lastY = down.position.y
        // Non-null when the pointer finished before the hold time ran out
        val released = withTimeoutOrNull(220L) {
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
                if (change == null || !change.pressed) {
                    return@withTimeoutOrNull Unit
                }
                lastX = change.position.x
                lastY = change.position.y
            }
        }
        if (released != null) {
            return
        }
        // The hold succeeded. From here offset adds up only vertical movement between events, and
        // x is tracked but not used.
        state.value = true
        var offset = 0.0f
        while (true) {
            val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == down.id }
            if (change != null && change.pressed) {
                val dy = change.position.y - lastY
                lastY = change.position.y
                lastX = change.position.x
                // The move is marked consumed, so handlers that honour consumption leave it alone.
                change.consume()
                offset += dy
                animatable.floatValue = offset
                continue
            }
            // Example: with threshold 40, an offset of -95 gives -2.375, which rounds to -2 steps.
            // Any offset under half a threshold rounds to 0, and then no callback fires.
            val steps = (offset / threshold).roundToInt()
            state.value = false
            // The flag and offset are reset before the callback runs, so the view returns to rest
            // before the steps are applied.
            animatable.floatValue = 0.0f
            if (steps != 0) {
                progressState.value(steps)
            }
            return
        }
    }
}
