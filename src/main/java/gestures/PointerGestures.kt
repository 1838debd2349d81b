package gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import touch.PointerTracker

/** Waits for a press, reports where it went down and consumes both the press and its release. */
suspend fun AwaitPointerEventScope.awaitPress(onPress: (Offset) -> Unit) {
    // Consuming the down keeps other pointer handlers from also treating this touch as a press.
    val down = awaitFirstDown()
    down.consume()
    onPress(down.position)
    // Null means the gesture was cancelled, so there is no release to consume.
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    up?.consume()
}

/** Reports every pointer event, seen before the children get it, for as long as the scope lives. */
suspend fun AwaitPointerEventScope.observePointerEvents(onEvent: (Boolean) -> Unit): Nothing {
    while (true) {
        // The initial pass sees events before children, and nothing is consumed here, so children
        // still get them.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // Receives false for events isPointerUp reports as up, true otherwise.
        onEvent(!isPointerUp(event))
    }
}

/**
 * Follows the pressed pointer in [tracker], falling back to the last pressed one,
 * until every pointer is up; the pointer id is then reset to -1.
 */
suspend fun AwaitPointerEventScope.trackPressedPointer(tracker: PointerTracker) {
    // Also starts tracking when a child has already consumed the press.
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.pointerId = down.id
    tracker.position = down.position
    while (true) {
        val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
        // Stays on the same pointer while it is held. Otherwise it switches to the last pressed
        // change in the event.
        val change = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.lastOrNull()
        if (change != null) {
            tracker.pointerId = change.id
            tracker.position = change.position
        }
        if (pressed.isEmpty()) {
            // Minus one marks that no pointer is tracked. The position keeps its last value.
            tracker.pointerId = PointerId(-1L)
            return
        }
    }
}
