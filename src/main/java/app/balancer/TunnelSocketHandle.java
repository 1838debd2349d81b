package app.balancer;

import android.os.ParcelFileDescriptor;

import java.util.concurrent.ScheduledFuture;

/**
 * The fd is fixed at construction. The timeout future and task are set later and may be null.
 */
public final class TunnelSocketHandle {
    public ScheduledFuture timeoutFuture;
    public PrioritizedTask work;

    public final ParcelFileDescriptor fd;

    public TunnelSocketHandle(ParcelFileDescriptor parcelFileDescriptor) {
        this.fd = parcelFileDescriptor;
    }
}
