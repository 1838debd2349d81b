/*
 * A thread factory with two modes. A non-zero kind delegates to the service's worker-thread
 * factory, while zero builds a daemon thread named VyomSocketDeadline.
 */
package app.balancer;

import io.github.fenvalia.sdk.VyomVpnService;

import java.util.concurrent.ThreadFactory;

public final class VpnThreadFactory implements ThreadFactory {
    public final int kind;

    public VpnThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        if (this.kind != 0) return VyomVpnService.newWorkerThread(runnable);
        Thread thread = new Thread(runnable, "VyomSocketDeadline");
        // As a daemon, this thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    }
}
