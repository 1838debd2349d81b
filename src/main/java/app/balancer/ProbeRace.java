/*
 * Runs latency probes for total indexes on a shared pool with one thread per probe service class.
 * Slots start in index order. Each finished result is written to its slot, reported to onResult
 * and checked with shouldStop. A new index is then submitted so the pool stays full. Futures still
 * pending are cancelled on every exit.
 */
package app.balancer;

import io.github.fenvalia.sdk.ProbeService;
import io.github.fenvalia.sdk.SecondProbeService;
import io.github.fenvalia.sdk.ThirdProbeService;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class ProbeRace {
    public static final List probeServices;
    /**
     * A fair, bounded queue pre-filled with the service classes, with capacity equal to their
     * count.
     */
    public static final ArrayBlockingQueue probeQueue;
    public static final ExecutorService probeExecutor;

    static {
        List services = CollectionsKt.listOf(new Class[]{ProbeService.class, SecondProbeService.class, ThirdProbeService.class});
        probeServices = services;
        probeQueue = new ArrayBlockingQueue(services.size(), true, services);
        // The pool size matches the service count, so no more probes run at once than there are
        // service classes.
        probeExecutor = Executors.newFixedThreadPool(services.size());
    }

    public static ArrayList<Long> raceProbes(int total, Function2 measure, Function2 onResult, Function2 shouldStop) {
        // The list is pre-filled with nulls so that set(slot) works in any completion order. Slots
        // that are never measured stay null.
        ArrayList latencies = new ArrayList<Long>(total);
        for (int i = 0; i < total; i++) latencies.add(null);
        ExecutorCompletionService completionService = new ExecutorCompletionService(probeExecutor);
        LinkedHashSet futures = new LinkedHashSet();
        try {
            // A caller that is already interrupted gets all nulls and no work is submitted.
            if (Thread.currentThread().isInterrupted()) return latencies;
            // Example: total 5 starts indexes 0, 1 and 2, while total 2 starts only 0 and 1.
            int maxConcurrent = Math.min(total, probeServices.size());
            int i = 0;
            int index = 0;
            while (i < maxConcurrent) {
                futures.add(completionService.submit(new m6.ProbeRaceSlot(index, measure)));
                i++;
                index++;
            }
            while (!futures.isEmpty()) {
                // take blocks until any probe finishes, so results arrive in completion order, not
                // in index order.
                Future current = (Future) completionService.take();
                futures.remove(current);
                // get rethrows a probe's failure as ExecutionException.
                Pair result = (Pair) current.get();
                int slot = ((Number) result.getFirst()).intValue();
                Long delay = (Long) result.getSecond();
                latencies.set(slot, delay);
                onResult.invoke(Integer.valueOf(slot), delay);
                // A true result from shouldStop ends the race early, and the remaining slots stay
                // null.
                if (((Boolean) shouldStop.invoke(Integer.valueOf(slot), delay)).booleanValue()) break;
                // Each completed slot frees one thread, so one next index is submitted. Once total
                // indexes have been submitted nothing more is added, and the loop drains the
                // remaining futures.
                if (index < total) {
                    int nextIndex = index;
                    index = nextIndex + 1;
                    futures.add(completionService.submit(new m6.ProbeRaceSlot(nextIndex, measure)));
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag, and the partial list is returned.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw sneakyThrow(e);
        } finally {
            // Any probe still pending after a stop, an interrupt or a failure is cancelled with
            // interruption.
            Iterator it = futures.iterator();
            while (it.hasNext()) {
                ((Future) it.next()).cancel(true);
            }
        }
        return latencies;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
