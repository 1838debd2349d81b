package app.selection

import android.content.Context
import app.config.ConfigStore

/**
 * Task group run on the application's executor; kind 7 stores the config the service picked as
 * the active one.
 */
class ConfigSelectedTask(private val kind: Int, private val context: Context, private val configId: String) : Runnable {
    override fun run() {
        ConfigStore.setActiveConfig(context, configId)
    }
}
