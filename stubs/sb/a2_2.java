// kotlinx.coroutines' private ThreadState of runInterruptible: interrupts the running thread when its job is cancelled.
package sb;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class a2_2 implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<a2_2> l = AtomicIntegerFieldUpdater.newUpdater(a2_2.class, "state");

    public volatile int state;
    public final Thread thread = Thread.currentThread();
    public DisposableHandle f;

    public static void m(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    // Called when the block is done: waits out a pending interrupt and clears the flag.
    public final void l() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (l.compareAndSet(this, 0, 1)) {
                    DisposableHandle handle = f;
                    if (handle != null) handle.dispose();
                    return;
                }
            } else if (current == 2) {
                // The interrupt is being delivered.
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else {
                m(current);
            }
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                if (current == 1 || current == 2 || current == 3) return Unit.INSTANCE;
                m(current);
            } else if (l.compareAndSet(this, 0, 2)) {
                thread.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }
}
