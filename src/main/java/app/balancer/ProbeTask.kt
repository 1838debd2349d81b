package app.balancer

import android.os.Messenger
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import io.github.fenvalia.sdk.ProbeService
import org.json.JSONObject

class ProbeTask(
    private val deadline: Long,
    private val pfd: ParcelFileDescriptor,
    private val handle: ProbeRequestHandle,
    private val service: ProbeService,
    private val replyTo: Messenger,
    private val id: String
) : () -> Unit {

    override fun invoke() {
        val lock = ProbeService.lock
        var latency: Long? = null
        try {
            // The caller's deadline expired while this task sat in the worker queue: the caller
            // already gave up.
            if (SystemClock.elapsedRealtime() >= deadline || Thread.currentThread().isInterrupted) return
            // AutoCloseInputStream closes pfd after reading. The close in finally covers the early
            // return, where the stream is never opened.
            val json = ParcelFileDescriptor.AutoCloseInputStream(pfd).bufferedReader().use {
                JSONObject(it.readText())
            }
            // Only one measurement runs at a time.
            synchronized(lock) {
                // Re-check after acquiring the lock, since waiting for another measurement may
                // have used up the deadline.
                latency = if (SystemClock.elapsedRealtime() < deadline && !Thread.currentThread().isInterrupted) {
                    runCatching { service.measureLatency(json, deadline) }.getOrNull()
                } else {
                    null
                }
            }
            if (!handle.task.isCancelled) ProbeService.sendLatency(replyTo, latency)
        } catch (e: Exception) {
            // An unreadable request is still answered, with no latency.
            if (!handle.task.isCancelled) ProbeService.sendLatency(replyTo, null)
        } finally {
            handle.timeoutFuture?.cancel(false)
            // The two-argument remove leaves an entry alone if the id now maps to a different
            // handle.
            service.tasks.remove(id, handle)
            runCatching { pfd.close() }
        }
    }
}
