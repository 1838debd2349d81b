package b;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function over captured values, chosen by kind: 1 cancels a socket's two deadline futures. */
public final class FutureCanceller implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FutureCanceller(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ((Future) first).cancel(false);
        ((Future) second).cancel(false);
        return Unit.INSTANCE;
    }
}
