package c9;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/** Callable over a captured function, chosen by kind; kind 2 runs a probe task. */
public final class FunctionCallable implements Callable {
    public final Object target;
    public final int kind;

    public FunctionCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return ((Function0) target).invoke();
    }
}
