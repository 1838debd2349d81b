// kotlinx.coroutines' internal ThreadLocalElement: a = value, b = threadLocal.
package xb;

import kotlin.coroutines.CoroutineContext;

public abstract class u_2 implements CoroutineContext.Element {
    public Object a;
    public ThreadLocal b;
}
