// R8 lambda group hosted in androidx.activity's package; kind 1 cancels a socket's deadline futures.
package b;

import java.util.concurrent.Future;

public final class e0_2 implements Runnable {

    public final int kind;

    public final Object a;

    public final Object b;

    public e0_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((Future) a).cancel(false);
                ((Future) b).cancel(false);
        }
    }
}
