package app.config

/**
 * Represents a server configuration
 */
data class ServerConfig(
    @JvmField val id: String,              // Unique identifier
    val name: String,            // Display name
    @JvmField val rawInput: String,        // original input
    val jsonConfig: String,      // JSON config
    @JvmField val configType: String,      // type of the config
    val serverAddress: String,   // server address
    val addedAt: Long = System.currentTimeMillis(),
    @JvmField val subscriptionId: String? = null, // if from subscription
    val latencyMs: Long? = null, // latency in milliseconds
    val lastPingAt: Long = 0      // timestamp of last ping
) {
    val link: String get() = rawInput
    val fallbackLink: String get() = jsonConfig
    val address: String get() = serverAddress
    val protocol: String get() = configType
    val latency: Long? get() = latencyMs
    val resolvedConfig: String get() = jsonConfig
    val lastPingFailure: Long get() = if (latencyMs == null) lastPingAt else 0L

    /**
     * Bits 0x40, 0x100 and 0x200 of flags leave addedAt, latencyMs and lastPingAt at their
     * defaults, as the other constructor does.
     */
    constructor(
        id: String,
        name: String,
        rawInput: String,
        jsonConfig: String,
        configType: String,
        serverAddress: String,
        subscriptionId: String?,
        flags: Int,
    ) : this(id, name, rawInput, jsonConfig, configType, serverAddress, subscriptionId = subscriptionId)
}
