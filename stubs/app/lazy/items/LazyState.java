// Readable name for foundation's LazyListState as its saver reads it (holds the real state).
package app.lazy.items;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LazyState {
    public final LazyListState state;

    public LazyState(LazyListState state) {
        this.state = state;
    }

    public int firstIndex() {
        return state.getFirstVisibleItemIndex();
    }

    public int firstOffset() {
        return state.getFirstVisibleItemScrollOffset();
    }

    public Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        return state.scroll(priority == null ? MutatePriority.Default : priority, block, continuation);
    }
}
