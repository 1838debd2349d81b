/*
 * Keeps the balancer configuration in a JSON file under the no-backup directory and runs one-off
 * latency probes through a bound service. Reads go through loadConfig and writes through
 * saveConfig, which hold both the object's monitor and a cross-process file lock. saveConfig reads
 * the file, applies the mutation, rewrites it atomically and then broadcasts to the app's own
 * package. measureLatency passes a JSON request to the service as a read-only descriptor and waits
 * on a latch that LatencyHandler releases. On every exit it marks the call completed, asks the
 * service to cancel, unbinds and closes the descriptor.
 */
package app.balancer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.AtomicFile
import diagnostics.Diagnostics
import io.github.fenvalia.sdk.ProbeService
import java.io.File
import java.io.RandomAccessFile
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import org.json.JSONObject

object BalancerStore {

    /** Serialises access to the balancer files across processes. */
    fun <T> withFileLock(context: Context, block: () -> T): T =
        RandomAccessFile(File(context.noBackupFilesDir, "balancer-v2.lock"), "rw").use { file ->
            file.channel.lock().use { block() }
        }

    /** Caller contract: invoke OFF the main thread — this blocks for up to [timeoutMillis] ms. */
    fun measureLatency(
        context: Context,
        raw: String,
        url: String?,
        method: String? = "GET",
        attempts: Int = 1,
        keepAlive: Boolean = false,
        timeoutMillis: Long = if (attempts > 1) 18_000 else 12_000,
        priority: Int = 1,
        healthCheck: Boolean = false,
        serviceClass: Class<*> = ProbeService::class.java
    ): Long? {
        // Replies are delivered by a Handler on the main looper. Waiting on the main thread would
        // block the very thread that counts the latch down, so the call would only ever end by
        // timing out.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Diagnostics.report("Probe must run off the UI thread")
            return null
        }
        // Caller already timed out or interrupted.
        if (timeoutMillis <= 0 || Thread.currentThread().isInterrupted) return null
        val requestId = UUID.randomUUID().toString()
        // With attempts = 2 and the default timeout, the deadline is now plus 18 000 ms on the
        // elapsed-realtime clock, which does not jump when the wall clock changes.
        val deadline = SystemClock.elapsedRealtime() + timeoutMillis
        val latch = CountDownLatch(1)
        val completed = AtomicBoolean()
        val result = Ref.ObjectRef<Long?>()
        val messengerRef = AtomicReference<Messenger?>()
        val lock = Any()
        // Any failure while creating, writing or opening the temporary file returns null before
        // the service is bound.
        val pfd = runCatching {
            val payload = File.createTempFile("probe-", ".json", context.cacheDir)
            try {
                payload.writeText(
                    JSONObject()
                        .put("raw", raw).put("url", url).put("method", method)
                        .put("attempts", attempts).put("keepAlive", keepAlive)
                        .put("healthCheck", healthCheck).toString()
                )
                ParcelFileDescriptor.open(payload, ParcelFileDescriptor.MODE_READ_ONLY)
            } finally {
                // The descriptor is already open, so it can still read the contents after the file
                // is deleted, and no named file is left in the cache directory.
                payload.delete()
            }
        }.getOrNull() ?: return null
        val replyTo = Messenger(Handler(Looper.getMainLooper(), LatencyHandler(completed, result, latch)))
        val connection = VpnServiceConnection(lock, completed, messengerRef, replyTo, requestId, deadline, priority, pfd, latch)
        var bound = false
        return try {
            bound = context.bindService(
                Intent(context, serviceClass), connection,
                Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT
            )
            val timeout = deadline - SystemClock.elapsedRealtime()
            // The wait uses only the time left after binding, so binding time counts against the
            // same deadline. A failed bind, a deadline that has passed or a latch timeout each
            // give null.
            if (bound && timeout > 0 && latch.await(timeout, TimeUnit.MILLISECONDS)) result.element else null
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            null
        } catch (e: Exception) { null } finally {
            // The cancel message goes only to a messenger stored in messengerRef, and any failure
            // to send it is ignored. Once completed is true, LatencyHandler drops the result of a
            // late reply.
            synchronized(lock) {
                completed.set(true) // no callback is applied after this point
                runCatching {
                    messengerRef.get()?.send(Message.obtain().apply {
                        what = 2 // cancel request
                        data = Bundle().apply { putString("id", requestId) }
                    })
                }
            }
            if (bound) runCatching { context.unbindService(connection) }
            runCatching { pfd.close() }
        }
    }

    /**
     * Takes no lock itself. It returns an empty object when the file is missing or cannot be
     * parsed.
     */
    fun readConfig(context: Context): JSONObject =
        runCatching {
            AtomicFile(File(context.noBackupFilesDir, "balancer-v2.json")).openRead().use { input ->
                JSONObject(String(input.readBytes(), Charsets.UTF_8))
            }
        }.getOrElse { JSONObject() }

    /**
     * The monitor keeps threads within this process apart. Without it, a second thread could try
     * to lock the same file channel region and get OverlappingFileLockException.
     */
    @Synchronized
    fun loadConfig(context: Context): JSONObject = withFileLock(context) { readConfig(context) }

    @Synchronized
    fun saveConfig(context: Context, mutate: (JSONObject) -> Unit) {
        withFileLock(context) {
            val file = AtomicFile(File(context.noBackupFilesDir, "balancer-v2.json"))
            val config = readConfig(context)
            mutate(config)
            // If the write throws, failWrite leaves the previous file intact and the error is
            // rethrown, so no broadcast is sent.
            val stream = file.startWrite()
            try {
                stream.write(config.toString().toByteArray())
                file.finishWrite(stream)
            } catch (e: Throwable) {
                file.failWrite(stream)
                throw e
            }
        }
        // Sent after the file lock is released but still inside the monitor, and limited to this
        // app's package.
        context.sendBroadcast(Intent("io.github.fenvalia.BALANCER_UPDATED").setPackage(context.packageName))
    }
}
