package app.config

/** A downloaded subscription: its config links and the metadata from its headers. */
class SubscriptionResult(
    val configs: List<String>,
    val metadata: SubscriptionMetadata? = null,
) : LinkBatch(configs)
