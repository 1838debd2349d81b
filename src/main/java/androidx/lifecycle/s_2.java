/*
 * Binds a coroutine context to a Lifecycle. The class is a CoroutineScope over that context, and
 * also an observer that removes itself and cancels the context once the lifecycle is destroyed.
 * Building it on a lifecycle that is already DESTROYED cancels the context right away.
 */
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class s_2 implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle a;
    public final CoroutineContext b;

    public s_2(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.a = lifecycle;
        this.b = coroutineContext;
        Lifecycle.State state = ((LifecycleRegistry) lifecycle).getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.b;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle lifecycle = this.a;
        // DESTROYED is the lowest state, so this test holds only once the lifecycle is destroyed.
        if (((LifecycleRegistry) lifecycle).getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(this.b, null);
        }
    }
}
