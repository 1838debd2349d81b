package l1;

import app.balancer.PrioritizedTask;

/** Single-argument selectors, chosen by kind: 28 a task's priority, 29 its sequence number. */
public final class SelectorLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        PrioritizedTask task = (PrioritizedTask) obj;
        if (kind == 28) return Integer.valueOf(task.priority);
        return Long.valueOf(task.sequence);
    }
}
