// Short name for the holder of the current job slot that CoroutineBodies body 9 swaps (first).
package p0;

import java.util.concurrent.atomic.AtomicReference;

public class g_2 {
    public final AtomicReference<Object> b = new AtomicReference<>();
}
