package app.balancer

import android.os.Handler
import android.os.Message
import kotlin.jvm.internal.Ref
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class LatencyHandler(
    private val done: AtomicBoolean,
    private val result: Ref.ObjectRef<Long?>,
    private val latch: CountDownLatch
) : Handler.Callback {

    /**
     * The latch countDown publishes result to the waiting thread.
     */
    override fun handleMessage(m: Message): Boolean {
        // A reply that arrives after the caller gave up must not mutate a foreign thread's state.
        if (!done.get()) {
            // A missing key defaults to -1, and any negative latency is reported as null.
            val latency = m.data.getLong("latency", -1L)
            result.element = if (latency < 0) null else latency
        }
        // Always release the waiting caller, even for a late reply.
        latch.countDown()
        return true
    }
}
