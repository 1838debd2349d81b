// Short name for foundation LazyListState (hands on to the real state).
package b0

import androidx.compose.foundation.lazy.LazyListState

class y_2(@JvmField val state: LazyListState) {
    companion object {
        @JvmStatic fun k(state: y_2, index: Int) = state.state.requestScrollToItem(index)
    }
}
