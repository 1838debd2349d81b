package app.settings

/** Traffic of a subscription from its user-info header: bytes used and the total, if any. */
data class SubscriptionUsage(val used: Long, val total: Long?)
