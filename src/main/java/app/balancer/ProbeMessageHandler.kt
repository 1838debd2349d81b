/*
 * Runs in the probe service and turns incoming messages into queued latency measurements. A
 * message with what = 2 cancels the task stored under its id. Any other message carrying a payload
 * descriptor is either answered at once with no latency, or wrapped in a ProbeTask. That task is
 * registered in service.tasks, given a timeout at its deadline and handed to the worker executor.
 */
package app.balancer

import android.os.Handler
import android.os.Message
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import io.github.fenvalia.sdk.ProbeService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import tasks.TaskTimeout

class ProbeMessageHandler(private val service: ProbeService) : Handler.Callback {

    override fun handleMessage(m: Message): Boolean {
        val id = m.data.getString("id") ?: ""
        // 2: cancel request
        if (m.what == 2) return service.cancelTask(id).let { true }
        val pfd = m.data.getParcelable<ParcelFileDescriptor>("payload")
        if (pfd != null) {
            val replyTo = m.replyTo
            val deadline = m.data.getLong("deadline")
            val priority = m.data.getInt("priority", 1)
            val executor = service.workerExecutor
            // The request is answered at once with null if the id is blank or missing, the
            // deadline has passed, or 8 tasks are already queued. With 7 queued, it is still
            // accepted.
            if (id.isBlank() || deadline <= SystemClock.elapsedRealtime() || executor.queue.size >= 8) {
                pfd.close()
                ProbeService.sendLatency(replyTo, null)
                return true
            }
            val handle = ProbeRequestHandle(pfd)
            val task = PrioritizedTask(
                priority,
                service.nextRequestId.incrementAndGet(),
                ProbeTask(deadline, pfd, handle, service, replyTo, id)
            )
            // Must be set before execute, because the task checks handle.task.isCancelled before
            // replying.
            handle.task = task
            service.tasks[id] = handle
            // Scheduled at the caller's deadline.
            handle.timeoutFuture = service.scheduler.schedule(
                TaskTimeout(13, service, id),
                (deadline - SystemClock.elapsedRealtime()).coerceAtLeast(1),
                TimeUnit.MILLISECONDS
            )
            try {
                executor.execute(task)
            } catch (e: RejectedExecutionException) {
                // cancelTask is called with the id registered just above, and then the caller gets
                // a null reply.
                service.cancelTask(id)
                ProbeService.sendLatency(replyTo, null)
            }
        }
        return true
    }
}
