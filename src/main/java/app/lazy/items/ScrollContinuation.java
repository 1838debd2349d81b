/*
 * Suspension frame for LazyListState.scroll. invokeSuspend stores the resume result and calls
 * owner.scroll again with this frame, so scroll can read the collector, flow and label saved
 * across the suspension.
 */
package app.lazy.items;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ContinuationLambda;
import androidx.compose.foundation.gestures.ScrollScope;
import lazy.LazyListState;

/**
 * Holds the state needed to resume the scroll call of the owner LazyListState.
 */
public final class ScrollContinuation extends ContinuationImpl {
    public ScrollScope collector;
    public ContinuationLambda flow;
    public Object result;
    public int label;
    public final LazyListState owner;

    public ScrollContinuation(LazyListState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the frame as resumed, so scroll can tell this call
        // apart from a fresh one.
        label |= 0x80000000;
        return owner.scroll(null, null, this);
    }
}
