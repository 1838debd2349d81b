package app.config

/**
 * Represents a server configuration
 */
data class ServerConfig(
    val id: String,              // Unique identifier
    val name: String,            // Display name
    val rawInput: String,        // original input
    val jsonConfig: String,      // JSON config
    val configType: String,      // type of the config
    val serverAddress: String,   // server address
    val addedAt: Long = System.currentTimeMillis(),
    val subscriptionId: String? = null, // if from subscription
    val latencyMs: Long? = null, // latency in milliseconds
    val lastPingAt: Long = 0      // timestamp of last ping
)
