/*
 * Fetches subscription fields from Firestore within a nine-second limit. fetchSubscription checks
 * its ids, sets an absolute deadline on the monotonic clock, and runs SubscriptionCommitTask as an
 * interruptible blocking job on a shared scope. requestJson is a blocking HTTP helper that takes a
 * deadline of the same form and recomputes its socket timeouts from it before each stage.
 */
package app.config

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

object FirestoreClient {
    /**
     * SupervisorJob keeps one failed fetch from cancelling the shared scope, and
     * limitedParallelism(4) caps concurrent blocking jobs at four IO threads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(4))

    suspend fun fetchSubscription(
        projectId: String,
        uid: String,
        installationId: String,
        headers: DeviceHeaders,
        firebaseApiKey: String,
        idToken: String,
    ): FirestoreFields? {
        // Before any network work, projectId must be lowercase letters, digits or hyphens, and uid
        // must be exactly 64 lowercase hex characters; otherwise IllegalArgumentException is
        // thrown.
        require(projectId.matches(Regex("[a-z0-9-]+")))
        require(uid.matches(Regex("[a-f0-9]{64}")))
        val deadline = System.nanoTime() + 9_000_000_000L
        val task = scope.async {
            // runInterruptible turns coroutine cancellation into a thread interrupt, which
            // remainingTimeoutMillis checks.
            runInterruptible {
                SubscriptionCommitTask(projectId, uid, installationId, headers, firebaseApiKey, idToken, deadline).invoke() as FirestoreFields
            }
        }
        try {
            // A null result after 9 s becomes a SocketTimeoutException, and exceptions from the
            // task propagate through await.
            return withTimeoutOrNull(9_000L) { task.await() }
                ?: throw SocketTimeoutException("Firestore did not respond within 9 seconds. Retry the subscription update.")
        } finally {
            // Cancelling in finally stops the background job when the caller is cancelled or the
            // timeout fires.
            task.cancel()
        }
    }

    @JvmStatic
    fun requestJson(
        url: String,
        method: String,
        body: String?,
        idToken: String,
        deadline: Long,
    ): JSONObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.instanceFollowRedirects = false
            connection.connectTimeout = remainingTimeoutMillis(deadline)
            connection.readTimeout = remainingTimeoutMillis(deadline)
            connection.setRequestProperty("Authorization", "Bearer $idToken")
            connection.setRequestProperty("Accept", "application/json")
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                val bytes = body.toByteArray(Charsets.UTF_8)
                connection.setFixedLengthStreamingMode(bytes.size)
                connection.outputStream.use { output -> output.write(bytes) }
            }
            // The read timeout is reset after the upload, so time spent writing counts against the
            // deadline.
            connection.readTimeout = remainingTimeoutMillis(deadline)
            val code = connection.responseCode
            if (code !in 200..299) {
                throw IOException(
                    when (code) {
                        401 -> "Firebase authentication expired. Retry the subscription update."
                        403 -> "Firestore rejected activation. Check the UID device binding and retry after reset."
                        404 -> "Velmora UID was not found"
                        else -> "Firestore request failed (HTTP $code)"
                    },
                )
            }
            val output = ByteArrayOutputStream()
            connection.inputStream.use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    // Each read gets only the time left, so slowly arriving data cannot run past
                    // the deadline.
                    connection.readTimeout = remainingTimeoutMillis(deadline)
                    val size = input.read(buffer)
                    if (size < 0) break
                    // Caps the buffered body at 1,200,000 bytes; for example, 1,195,000 bytes
                    // buffered plus an 8,192-byte chunk throws.
                    if (output.size() + size > 1_200_000) {
                        throw IOException("Firestore response is too large")
                    }
                    output.write(buffer, 0, size)
                }
            }
            remainingTimeoutMillis(deadline)
            return JSONObject(output.toString("UTF-8"))
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Returns the milliseconds left, capped at 9000; for example, 2.5 ms left gives 2 and 0.4 ms
     * throws, so 0, which HttpURLConnection treats as no timeout, is never returned.
     */
    private fun remainingTimeoutMillis(deadline: Long): Int {
        if (Thread.currentThread().isInterrupted) {
            throw InterruptedException("Firestore request cancelled")
        }
        val remainingNanos = deadline - System.nanoTime()
        val remainingMillis = remainingNanos / 1_000_000L
        if (remainingMillis <= 0L) {
            throw SocketTimeoutException("Firestore did not respond within 9 seconds")
        }
        return minOf(remainingMillis, 9_000L).toInt().coerceAtLeast(1)
    }
}
