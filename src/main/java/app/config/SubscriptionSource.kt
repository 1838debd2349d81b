/*
 * Holds one subscription source with its update schedule, retry state, fetched metadata and origin
 * type. Alias getters expose fields under other names: pinned and group both return isPinned, and
 * source, type and origin all return sourceType.
 */
package app.config

data class SubscriptionSource(
    @JvmField val id: String,
    val name: String,
    val url: String,
    val isPinned: Boolean = false,
    val positionBeforePin: Int? = null,
    val lastUpdatedAt: Long = 0L,
    val lastError: String? = null,
    val configCount: Int = 0,
    val updateIntervalHours: Int = 6,
    val updateIntervalMinutes: Int = 360,
    val retryAt: Long = 0L,
    val updateFailures: Int = 0,
    val subscriptionUserInfo: String? = null,
    val supportUrl: String? = null,
    val webPageUrl: String? = null,
    val announce: String? = null,
    val announceUrl: String? = null,
    val sourceType: String = SOURCE_URL,
    val configVersion: Long = 0L,
    val addedAt: Long = System.currentTimeMillis(),
) {
    val pinned: Boolean get() = isPinned
    val group: Boolean get() = isPinned
    val source: String get() = sourceType
    val type: String get() = sourceType
    val origin: String get() = sourceType
    val userInfo: String? get() = subscriptionUserInfo
    val note: String? get() = announce

    /**
     * Bit 0x20000 in flags selects SOURCE_URL and its absence selects SOURCE_FIREBASE; for
     * example, 0x20001 gives "url" and 0x1 gives "firebase". All other fields take their defaults.
     */
    constructor(
        id: String,
        name: String,
        url: String,
        flags: Int,
    ) : this(
        id = id,
        name = name,
        url = url,
        sourceType = if ((flags and 0x20000) != 0) SOURCE_URL else SOURCE_FIREBASE,
        addedAt = System.currentTimeMillis(),
    )

    companion object {
        const val SOURCE_FIREBASE = "firebase"
        const val SOURCE_URL = "url"
    }
}
