/*
 * A FutureTask that wraps a ProbeTask and carries priority and sequence. Two tasks are ordered
 * through a chain of selector functions.
 */
package app.balancer;

import kotlin.jvm.functions.Function1;
import l1.SelectorLambda;

import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final int priority;
    public final long sequence;

    public PrioritizedTask(int priority, long sequence, ProbeTask probeTask) {
        super(new c9.FunctionCallable(probeTask, 2));
        this.priority = priority;
        this.sequence = sequence;
    }

    @Override
    public final int compareTo(Object obj) {
        PrioritizedTask other = (PrioritizedTask) obj;
        // A null other throws NullPointerException here.
        other.getClass();
        // Compares selector by selector until one differs.
        Function1[] functions = new Function1[]{
                new SelectorLambda(28),
                new SelectorLambda(29)
        };
        // The first selector that yields a non-zero result decides the order. If every selector
        // ties, the two tasks compare equal.
        for (Function1 sel : functions) {
            Comparable c1 = (Comparable) sel.invoke(this);
            Comparable c2 = (Comparable) sel.invoke(other);
            int result = kotlin.comparisons.ComparisonsKt.compareValues(c1, c2);
            if (result != 0) return result;
        }
        return 0;
    }
}
