// Short name for foundation's LazyListState as its scroll consumer reads it (hands on to the real state; the fields
// are the state's own bookkeeping, internal there).
package lazy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.Remeasurement

class LazyListState(@JvmField val state: androidx.compose.foundation.lazy.LazyListState) {
    @JvmField var hasLookaheadOccurred = false
    @JvmField var approachLayoutInfo: LazyListMeasureResult? = null
    @JvmField var executeRequestsInHighPriorityMode = false
    @JvmField val layoutInfoState: MutableState<LazyListMeasureResult?> = mutableStateOf(null, neverEqualPolicy())
    @JvmField var scrollToBeConsumed = 0f
    @JvmField var remeasurement: Remeasurement? = null
    @JvmField val placementScopeInvalidator: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    fun canScrollForward(): Boolean = state.canScrollForward

    fun canScrollBackward(): Boolean = state.canScrollBackward

    fun applyMeasureResult(result: LazyListMeasureResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        layoutInfoState.value = result
    }

    fun layoutInfo(): LazyListMeasureResult? = layoutInfoState.value

    fun notifyPrefetchOnScroll(delta: Float, result: LazyListMeasureResult?) {
    }

    companion object {
        @JvmStatic fun requestScrollToItem(state: LazyListState, index: Int) = state.state.requestScrollToItem(index)
    }
}
