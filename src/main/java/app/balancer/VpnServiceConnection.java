/*
 * Sends one request message to a bound service once it connects, with replyTo set. The message
 * carries the id, deadline, priority and payload in a Bundle. A CountDownLatch shared with the
 * caller is released if the binding dies, returns a null binding, disconnects, or the send fails.
 * After a successful send the latch is not counted down here. The shared lock and cancelled flag
 * let a cancellation stop the message before it is sent.
 */
package app.balancer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class VpnServiceConnection implements ServiceConnection {
    /**
     * The lock is shared with the caller. Checking cancelled and sending while holding it keeps a
     * cancellation from landing halfway through a send.
     */
    public final Object lock;
    public final AtomicBoolean cancelled;
    /**
     * Set to the connected Messenger before sending, and left set even if the send then fails.
     */
    public final AtomicReference messengerRef;
    public final Messenger replyTo;
    public final String requestId;
    public final long deadline;
    public final int priority;
    public final ParcelFileDescriptor payload;
    public final CountDownLatch latch;

    public VpnServiceConnection(Object lock, AtomicBoolean cancelled,
                                AtomicReference messengerRef,
                                Messenger replyTo, String requestId, long deadline, int priority, ParcelFileDescriptor payload, CountDownLatch latch) {
        this.lock = lock;
        this.cancelled = cancelled;
        this.messengerRef = messengerRef;
        this.replyTo = replyTo;
        this.requestId = requestId;
        this.deadline = deadline;
        this.priority = priority;
        this.payload = payload;
        this.latch = latch;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        componentName.getClass();
        // Any end of the binding releases the latch, so a caller waiting on it is not left
        // blocked.
        latch.countDown();
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        componentName.getClass();
        latch.countDown();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        componentName.getClass();
        iBinder.getClass();
        synchronized (lock) {
            // A cancelled request returns without sending and without counting down the latch.
            if (cancelled.get()) return;
            Messenger messenger = new Messenger(iBinder);
            messengerRef.set(messenger);
            Object result;
            try {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.replyTo = replyTo;
                Bundle bundle = new Bundle();
                bundle.putString("id", requestId);
                bundle.putLong("deadline", deadline);
                bundle.putInt("priority", priority);
                bundle.putParcelable("payload", payload);
                msg.setData(bundle);
                messenger.send(msg);
                result = kotlin.Unit.INSTANCE;
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            // Release the waiter if the request could not be sent.
            if (result instanceof kotlin.Result.Failure) latch.countDown();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClass();
        latch.countDown();
    }
}
