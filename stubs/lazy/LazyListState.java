// Short name for foundation's LazyListState as its scroll consumer and saver read it (hands on to the real state; the
// fields are the state's own bookkeeping, internal there).
package lazy;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LazyListState {
    public final androidx.compose.foundation.lazy.LazyListState state;
    public boolean hasLookaheadOccurred;
    public LazyListMeasureResult approachLayoutInfo;
    public boolean executeRequestsInHighPriorityMode;
    public final MutableState<LazyListMeasureResult> layoutInfoState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
    public float scrollToBeConsumed;
    public Remeasurement remeasurement;
    public final MutableState<Unit> placementScopeInvalidator = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());

    public LazyListState(androidx.compose.foundation.lazy.LazyListState state) {
        this.state = state;
    }

    public boolean canScrollForward() {
        return state.getCanScrollForward();
    }

    public boolean canScrollBackward() {
        return state.getCanScrollBackward();
    }

    public int getFirstVisibleItemIndex() {
        return state.getFirstVisibleItemIndex();
    }

    public int getFirstVisibleItemScrollOffset() {
        return state.getFirstVisibleItemScrollOffset();
    }

    /**
     * This stub only stores the result and ignores both flags, while the library's version also
     * updates the scroll position and lookahead state from it.
     */
    public void applyMeasureResult(LazyListMeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        layoutInfoState.setValue(result);
    }

    public LazyListMeasureResult layoutInfo() {
        return layoutInfoState.getValue();
    }

    /**
     * The body is empty here, while the library's version schedules prefetching of items near the
     * viewport.
     */
    public void notifyPrefetchOnScroll(float delta, LazyListMeasureResult result) {
    }

    public Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        return state.scroll(priority == null ? MutatePriority.Default : priority, block, continuation);
    }

    public static void requestScrollToItem(LazyListState state, int index) {
        state.state.requestScrollToItem(index, 0);
    }
}
