// Short name for the holder of the current job slot that r_2 body 9 swaps (b).
package p0;

import java.util.concurrent.atomic.AtomicReference;

public class g_2 {
    public final AtomicReference<Object> b = new AtomicReference<>();
}
