package app.latency

import android.content.Context
import app.config.ConfigStore

/**
 * Task group run on the application's executor; kind 4 stores a measured latency (null: no answer)
 * with its config.
 */
class LatencyTask(private val context: Context, private val configId: String, private val latency: Long?, private val kind: Int) : Runnable {
    override fun run() {
        ConfigStore.updateLatency(context, configId, latency)
    }
}
