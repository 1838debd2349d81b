// Short name for kotlinx.coroutines.internal.ThreadState of ThreadContext: the context, the values the elements
// replaced, the elements, and the next index.
package internal;

import kotlin.coroutines.CoroutineContext;

public final class ThreadState {
    public CoroutineContext context;
    public Object[] values;
    public ThreadLocalElement[] elements;
    public int i;
}
