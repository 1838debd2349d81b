/*
 * Applies a time limit to a socket using one shared daemon thread. One task fires once after the
 * deadline, and another runs every 100 ms with the calling thread and the socket. Both futures are
 * returned together in a FutureCanceller.
 */
package app.balancer;

import androidx.lifecycle.DispatchRunnable;

import b.SocketInterruptCloser;
import b.FutureCanceller;

import java.net.Socket;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class SocketDeadlines {
    public static final ScheduledThreadPoolExecutor deadlineExecutor;

    static {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new VpnThreadFactory(0));
        // With remove-on-cancel set, a cancelled task leaves the queue at once instead of waiting
        // there until its scheduled time.
        executor.setRemoveOnCancelPolicy(true);
        deadlineExecutor = executor;
    }

    public static FutureCanceller scheduleDeadline(Socket socket, long deadline) {
        // The caller's thread is captured here because the polling task runs on the deadline
        // thread, not on the caller's.
        Thread currentThread = Thread.currentThread();
        DispatchRunnable closeTask = new DispatchRunnable(socket, 16);
        // A deadline of 0 or below is raised to 1 ms.
        long delay = Math.max(1L, deadline);
        ScheduledFuture closeFuture = deadlineExecutor.schedule(closeTask, delay, TimeUnit.MILLISECONDS);
        // Polls the calling thread and socket every 100 ms.
        ScheduledFuture pollFuture = deadlineExecutor.scheduleAtFixedRate(new SocketInterruptCloser(14, currentThread, socket), 100L, 100L, TimeUnit.MILLISECONDS);
        return new FutureCanceller(1, closeFuture, pollFuture);
    }
}
