/*
 * Holds the optional metadata that a subscription download may carry; any field can be absent.
 */
package app.config

data class SubscriptionMetadata(
    val profileTitle: String?,
    val updateIntervalHours: Int?,
    val updateIntervalMinutes: Int?,
    val subscriptionUserInfo: String?,
    val supportUrl: String?,
    val webPageUrl: String?,
    val announce: String?,
    val announceUrl: String?
)
