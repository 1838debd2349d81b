package tasks

import io.github.fenvalia.sdk.ProbeService

/** Fires at a probe's deadline; kind 13 cancels the probe with that id. */
class TaskTimeout(private val kind: Int, private val service: ProbeService, private val id: String) : Runnable {
    override fun run() {
        service.cancelTask(id)
    }
}
