/*
 * Runs latency probes for clients that bind to this service. Incoming messages go through a
 * Messenger whose handler runs on the main looper and is given this service. measureLatency
 * prepares a runtime config on a free loopback port, starts the engine, waits for the port to open
 * and then either health-checks or measures through it. In-flight work is kept in tasks by id, and
 * cancelTask and onDestroy tear it down. sendLatency returns the result to the client, encoding
 * null as -1.
 */
package io.github.fenvalia.sdk

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.SystemClock

import app.balancer.AppFlags
import app.balancer.ProbeFilesContext
import app.balancer.ProbeMessageHandler
import app.balancer.ProbeRequestHandle
import app.core.TaskComparator

import io.github.fenvalia.sdk.utils.AssetUtils
import io.github.fenvalia.sdk.utils.LinkParser
import io.github.fenvalia.sdk.utils.RuntimeConfigResolver

import java.net.ServerSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import network.waitForPort

import org.json.JSONObject

open class ProbeService : Service() {
    open val engineName = "probe-engine"
    internal val nextRequestId = AtomicLong()
    /**
     * Keyed by request id; cancelTask removes the entry first, so each handle is torn down at most
     * once.
     */
    internal val tasks = ConcurrentHashMap<String, ProbeRequestHandle>()
    /**
     * A single thread runs one probe at a time. Waiting tasks are ordered by TaskComparator. The
     * priority queue is unbounded, so submissions are never rejected for lack of capacity.
     */
    internal val workerExecutor =
        ThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            PriorityBlockingQueue(11, TaskComparator(order = 4)),
        )
    internal val scheduler =
        ScheduledThreadPoolExecutor(1).apply {
            // Cancelled timeout futures leave the scheduler queue at once instead of waiting out
            // their delay.
            removeOnCancelPolicy = true
        }
    private val messenger =
        Messenger(
            Handler(
                Looper.getMainLooper(),
                ProbeMessageHandler(this),
            ),
        )

    override fun onBind(intent: Intent) = messenger.binder

    override fun onDestroy() {
        // Copy the keys first, because cancelTask removes entries from the map during the loop.
        tasks.keys.toList().forEach(::cancelTask)
        workerExecutor.shutdownNow()
        scheduler.shutdownNow()
        super.onDestroy()
    }

    internal fun cancelTask(id: String) {
        // An unknown or already-cancelled id returns here, so repeated calls are harmless.
        val handle = tasks.remove(id) ?: return
        handle.timeoutFuture?.cancel(false)
        handle.task.cancel(true)
        // A task that has not started yet is still in the queue, so it is removed here as well as
        // cancelled.
        workerExecutor.remove(handle.task)
        runCatching { handle.fd.close() }
    }

    internal fun measureLatency(
        config: JSONObject,
        deadline: Long,
    ): Long? {
        val files = ProbeFilesContext(this)
        // Binding to port 0 makes the OS choose a free port. The socket is closed straight away so
        // the engine can bind that port.
        val port = ServerSocket(0).use { it.localPort }
        val configText = RuntimeConfigResolver.resolve(config.getString("raw"))
        val runtimeConfig =
            if (LinkParser.isHysteria2Config(configText) || LinkParser.isMieruConfig(configText)) {
                configText
            } else {
                AssetUtils.copyAssets(files)
                JSONObject(LinkParser.prepareXrayRuntimeConfig(configText)).also { preparedConfig ->
                    val inbounds = preparedConfig.getJSONArray("inbounds")
                    // Seeded with the probe port so no other inbound reuses it. If the OS hands
                    // back a port already in the set, add returns false and the loop asks for
                    // another.
                    val used = linkedSetOf(port)
                    var socksAssigned = false
                    for (index in 0 until inbounds.length()) {
                        val inbound = inbounds.getJSONObject(index)
                        // The first SOCKS inbound takes the probe port; every other inbound gets its own free port
                        val inboundPort =
                            if (!socksAssigned && inbound.optString("protocol") == "socks") {
                                socksAssigned = true
                                port
                            } else {
                                var freePort: Int
                                do {
                                    freePort = ServerSocket(0).use { probe -> probe.localPort }
                                } while (!used.add(freePort))
                                freePort
                            }
                        // Every inbound is forced onto loopback.
                        inbound
                            .put("listen", "127.0.0.1")
                            .put("port", inboundPort)
                    }
                }.toString()
            }
        try {
            if (Thread.currentThread().isInterrupted || SystemClock.elapsedRealtime() >= deadline) return null
            AppFlags.runEngine(files, runtimeConfig, port)
            val remainingMs = deadline - SystemClock.elapsedRealtime()
            // The wait is capped at 5000 ms. For example, with 3000 ms left it waits at most 3000
            // ms.
            if (remainingMs <= 0 || !waitForPort(port, minOf(5000L, remainingMs))) return null
            if (Thread.currentThread().isInterrupted || SystemClock.elapsedRealtime() >= deadline) return null
            if (config.optBoolean("healthCheck")) {
                return AppFlags.checkLatency(
                    port = port,
                    url = config.getString("url"),
                )
            }
            return AppFlags.measureLatency(
                url = config.getString("url"),
                method = config.optString("method", "GET"),
                attempts = config.optInt("attempts", 1).coerceIn(1, 2),
                keepAlive = config.optBoolean("keepAlive"),
                port = port,
            )
        } finally {
            // Clears any interrupt flag left by cancellation, so it does not carry over to the
            // next task on the reused worker thread.
            Thread.interrupted()
            AppFlags.stop(runtimeConfig)
            // Remove the generated engine config files
            files.filesDir.listFiles()?.forEach {
                // Deletes every json, yaml or yml file in filesDir, not only the ones this run
                // wrote.
                if (it.extension in listOf("json", "yaml", "yml")) {
                    it.delete()
                }
            }
        }
    }

    companion object {
        internal val lock = Any()

        internal fun sendLatency(
            replyTo: Messenger?,
            latencyMs: Long?,
        ) {
            // With no reply target, nothing is sent.
            val client = replyTo ?: return
            // Any failure to send is swallowed.
            runCatching {
                client.send(
                    Message.obtain().apply {
                        // A null latency is sent as -1.
                        data = Bundle().apply { putLong("latency", latencyMs ?: -1) }
                    },
                )
            }
        }
    }
}
