// kotlinx.coroutines' internal ThreadState of ThreadContext: a = context, b = values, c = elements, d = index.
package xb;

import kotlin.coroutines.CoroutineContext;

public final class x_2 {
    public CoroutineContext a;
    public Object[] b;
    public u_2[] c;
    public int d;
}
