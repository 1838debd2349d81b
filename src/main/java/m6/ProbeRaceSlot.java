package m6;

import app.balancer.ProbeRace;

import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/** A probe-race slot: borrows a free probe service, measures index with it and gives it back. */
public final class ProbeRaceSlot implements Callable {
    public final int index;
    public final Function2 callback;

    public ProbeRaceSlot(int index, Function2 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object call() throws Exception {
        Class service = (Class) ProbeRace.probeQueue.take();
        try {
            return new Pair(Integer.valueOf(index), (Long) callback.invoke(Integer.valueOf(index), service));
        } finally {
            ProbeRace.probeQueue.put(service);
        }
    }
}
