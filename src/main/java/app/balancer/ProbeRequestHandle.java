package app.balancer;

import android.os.ParcelFileDescriptor;

import java.util.concurrent.ScheduledFuture;

/**
 * A queued probe request: its descriptor is fixed at construction, the timeout future and task
 * are set later and may be null.
 */
public final class ProbeRequestHandle {
    public ScheduledFuture timeoutFuture;
    public PrioritizedTask task;

    public final ParcelFileDescriptor fd;

    public ProbeRequestHandle(ParcelFileDescriptor parcelFileDescriptor) {
        this.fd = parcelFileDescriptor;
    }
}
