package tunnel

/** Receives the engine's log lines. */
fun interface EngineCallback {
    fun onMessage(message: String)
}
