/*
 * Keeps a horizontal scroll position in Compose state and moves it so that a tracked rectangle
 * stays inside the viewport. updateOffset is called with fresh layout sizes. It refreshes
 * maxOffset and viewportSize and clamps offset to the range from zero to the scrollable limit.
 */
package app.ui2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.geometry.Rect

class HorizontalScrollState(
    orientation: Orientation,
    initialOffset: Float,
) {
    val offset: MutableFloatState = mutableFloatStateOf(initialOffset)
    val maxOffset: MutableFloatState = mutableFloatStateOf(0f)
    val viewportSize: MutableIntState = mutableIntStateOf(0)
    var lastBounds: Rect = Rect.Zero
    var lastTextSize: Long = text.TextRange.Zero
    val cursorState = mutableStateOf(orientation, androidx.compose.runtime.structuralEqualityPolicy())

    fun updateOffset(
        orientation: Orientation,
        bounds: Rect,
        viewportWidth: Int,
        contentWidth: Int,
    ) {
        // contentWidth must be at least viewportWidth, because a negative limit makes the coerceIn
        // below throw.
        val limit = (contentWidth - viewportWidth).toFloat()
        maxOffset.floatValue = limit

        // Only scroll when the tracked rectangle moved
        if (bounds.left != lastBounds.left || bounds.top != lastBounds.top) {
            val isVertical = orientation == Orientation.Vertical
            val start = if (isVertical) bounds.top else bounds.left
            val end = if (isVertical) bounds.bottom else bounds.right
            val viewPortStart = offset.floatValue
            val viewPortEnd = viewPortStart + viewportWidth.toFloat()

            // Scrolls the end into view when it lies past the viewport end, or when the rectangle
            // is wider than the viewport; otherwise scrolls the start into view. With offset 0 and
            // width 100, a rectangle from 120 to 130 gives diff 30, so offset becomes 30.
            val diff = when {
                (end > viewPortEnd || start < viewPortStart && end - start > viewportWidth.toFloat()) -> {
                    end - viewPortEnd
                }

                (start < viewPortStart && end - start <= viewportWidth.toFloat()) -> {
                    start - viewPortStart
                }

                else -> 0f
            }

            offset.floatValue = offset.floatValue + diff
            lastBounds = bounds
        }
        offset.floatValue =
            offset.floatValue.coerceIn(
                0f,
                limit
            )
        viewportSize.intValue = viewportWidth
    }

    companion object {
        /**
         * listSaver saves the state as a list and rebuilds it with the second function.
         */
        @JvmField
        val STATE_SAVER: Saver<Any?, Any> = listSaver(app.lazy.items.UiContentLambda(2) as SaverScope.(Any?) -> List<Any?>, a1.ScrollStateRestorer(17))
    }
}
