package io.github.fenvalia.sdk.utils

import java.util.concurrent.ConcurrentLinkedQueue
import tunnel.EngineCallback

/** Log lines of the Hysteria2 engine, handed to the registered callback on the main thread. */
object HysteriaEngine {
    private val pending = ConcurrentLinkedQueue<String>()

    fun post(message: String) {
        pending.add(message)
    }

    fun dispatch(callback: EngineCallback) {
        while (true) callback.onMessage(pending.poll() ?: return)
    }
}
