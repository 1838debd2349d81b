// Short name for foundation LazyListState (hands on to the real state; the scroll-consumer fields are the state's own bookkeeping).
package b0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

class y_2(@JvmField val state: LazyListState) {
    @JvmField var b = false
    @JvmField var c: q_2? = null
    @JvmField var d = false
    @JvmField val f: MutableState<q_2?> = mutableStateOf(null, neverEqualPolicy())
    @JvmField var h = 0f
    @JvmField var k: Prefetch? = null
    @JvmField val v: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    fun a(): Boolean = state.canScrollForward

    fun c(): Boolean = state.canScrollBackward

    fun f(result: q_2, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        f.value = result
    }

    fun i(): q_2? = f.value

    fun j(delta: Float, result: q_2?) {
    }

    interface Prefetch {
        fun k()
    }

    companion object {
        @JvmStatic fun k(state: y_2, index: Int) = state.state.requestScrollToItem(index)
    }
}
