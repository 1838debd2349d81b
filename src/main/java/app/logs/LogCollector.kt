package app.logs

import android.content.Context
import logs.LogStore

/**
 * The recorded logs as one text, for Copy and Share.
 */
object LogCollector {
    @JvmStatic
    fun readLogs(context: Context): String = LogStore.lines.value.joinToString("\n")
}
