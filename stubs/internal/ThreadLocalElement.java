// Short name for kotlinx.coroutines.internal.ThreadLocalElement: the value it installs and its thread local.
package internal;

import kotlin.coroutines.CoroutineContext;

public abstract class ThreadLocalElement implements CoroutineContext.Element {
    public Object value;
    public ThreadLocal threadLocal;
}
