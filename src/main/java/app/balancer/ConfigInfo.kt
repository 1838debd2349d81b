package app.balancer

/**
 * One server as the service sees it. host is the normalized link that keys the latency cache,
 * config the raw input and latency the last measured ping.
 */
class ConfigInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    rawInput: String,
    @JvmField val configType: String,
    @JvmField val subscriptionId: String?,
    normalizedKey: String,
    latencyMs: Long?
) {
    @JvmField val config: String = rawInput
    @JvmField val host: String = normalizedKey
    @JvmField val latency: Long? = latencyMs
}
