/*
 * Writes each message to Logcat under one tag and rebroadcasts it as an intent limited to the
 * app's own package, with the text in the MSG extra.
 */
package io.github.fenvalia.sdk.utils

import android.content.Context
import android.content.Intent
import android.util.Log

object VyomLogger {
    private const val TAG = "VyomSDK"

    fun i(context: Context, message: String) {
        Log.i(TAG, message)
        broadcast(context, message)
    }

    fun e(context: Context, message: String, error: Throwable? = null) {
        Log.e(TAG, message, error)
        // When no throwable is given, the broadcast text ends with a trailing space.
        broadcast(context, "ERROR: $message ${error?.message.orEmpty()}")
    }

    private fun broadcast(context: Context, message: String) {
        context.sendBroadcast(
            Intent("io.github.fenvalia.SDK_LOGS").putExtra("MSG", message).setPackage(context.packageName)
        )
    }
}
