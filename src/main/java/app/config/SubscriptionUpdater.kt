/*
 * Downloads, refreshes and schedules server subscriptions, and stores the results through
 * ConfigStore. downloadSubscription fetches the links and turns them into configs off the caller's
 * thread. It then hands them to saveSubscription, which merges the download's metadata into the
 * stored source and picks the next interval with resolveUpdateInterval. Work started through
 * updateSubscription runs one block at a time behind a shared mutex, and both importSubscription
 * and updateAllSubscriptions use it. shouldUpdate and nextUpdateTime read the stored timestamps,
 * such as lastUpdatedAt set on success, to decide when a source is due.
 */
package app.config

import android.content.Context
import java.net.URL
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object SubscriptionUpdater {
    /**
     * Serializes the blocks passed to runLocked, so those refreshes do not interleave their reads
     * and writes of stored sources.
     */
    private val mutex = Mutex()

    @JvmStatic
    suspend fun downloadSubscription(context: Context, source: SubscriptionSource): List<ServerConfig> {
        // Captured before the fetch, so a failure is recorded against the time the attempt began.
        val startedAt = System.currentTimeMillis()
        try {
            val response = SubscriptionLoader.fetch(context, source.url, emptyMap())
            // Parsing runs on Dispatchers.Default, and an empty result is turned into a failure,
            // so saveSubscription is never called with no configs.
            val configs = withContext(Dispatchers.Default) { SubscriptionLoader.toProfiles(response.links, source) }
            if (configs.isEmpty()) {
                throw IllegalStateException("No valid configs found in subscription")
            }
            return withContext(Dispatchers.IO) { saveSubscription(context, source, configs, response) }
        } catch (error: Exception) {
            // Cancellation is rethrown at once, so a cancelled coroutine is not recorded as a
            // failed update.
            if (error is CancellationException) throw error
            ConfigStore.markUpdateFailed(context, source, startedAt, error.message)
            throw error
        }
    }

    @JvmStatic
    fun resolveUpdateInterval(source: SubscriptionSource, metadata: SubscriptionMetadata): Int {
        // Metadata minutes win over metadata hours, and hours are converted; for example, 12 hours
        // gives 720 minutes.
        val metadataMinutes = metadata.updateIntervalMinutes
            ?: metadata.updateIntervalHours?.times(60)
        // Firebase sources and a few known providers default to a two-hour interval.
        val minutes = metadataMinutes ?: if (source.lastUpdatedAt == 0L) {
            // This branch is reached only for a source never updated before, and later refreshes
            // without metadata keep the stored minutes; the fields are joined and lowercased, so
            // the substring checks are case-insensitive.
            val identity = listOf(
                source.name, source.url, source.sourceType,
                metadata.profileTitle.orEmpty(), metadata.webPageUrl.orEmpty(), metadata.supportUrl.orEmpty()
            ).joinToString(" ").lowercase()
            val shortInterval = source.sourceType == SubscriptionSource.SOURCE_FIREBASE || "welmero" in identity || "flew" in identity
            (if (shortInterval) 2 else source.updateIntervalHours) * 60
        } else source.updateIntervalMinutes
        // The result is clamped to between 15 minutes and one week (10,080 minutes), so a metadata
        // value of 5 becomes 15.
        return minutes.coerceIn(15, 10_080)
    }

    @JvmStatic
    fun shouldUpdate(context: Context, source: SubscriptionSource): Boolean {
        if (!ConfigStore.isAutoUpdateEnabled(context)) return false
        // A source that has neither succeeded nor failed yet is not reported as due here.
        if (source.lastUpdatedAt <= 0 && source.lastError == null) return false
        return System.currentTimeMillis() >= nextUpdateTime(source)
    }

    @JvmStatic
    fun nextUpdateTime(source: SubscriptionSource): Long {
        // A pending retry time replaces the regular schedule entirely, even when it is later than
        // the interval would give.
        if (source.retryAt > 0) return source.retryAt
        // The interval is clamped as in resolveUpdateInterval; for example, 60 minutes adds
        // 3,600,000 ms to lastUpdatedAt.
        return source.lastUpdatedAt +
            source.updateIntervalMinutes.coerceIn(15, 10_080) * 60_000L
    }

    suspend fun importSubscription(
        context: Context,
        url: String
    ): Pair<SubscriptionSource, List<ServerConfig>> {
        // The URL is trimmed, so the same URL with stray whitespace matches an existing source
        // instead of creating a duplicate.
        val normalizedUrl = url.trim()
        val existing = ConfigStore.getSubscriptions(context).firstOrNull { it.url == normalizedUrl }
        val source = existing ?: SubscriptionSource(
            id = UUID.randomUUID().toString(),
            name = runCatching { URL(normalizedUrl).host.removePrefix("www.") }
                .getOrDefault("Subscription")
                .ifBlank { "Subscription" },
            url = normalizedUrl
        )
        // A new source is stored before updating and removed in the catch below if that first
        // update throws, so a failed import leaves no entry behind.
        if (existing == null) ConfigStore.upsertSubscription(context, source)

        return try {
            val configs = updateSubscription(context, source, force = false)
            // The source is re-read so the caller gets the stored copy as the update left it, and
            // first throws if it is gone.
            val updated = ConfigStore.getSubscriptions(context).first { it.id == source.id }
            updated to configs
        } catch (error: Exception) {
            if (existing == null) ConfigStore.removeSubscription(context, source.id)
            throw error
        }
    }

    suspend fun updateSubscription(
        context: Context,
        source: SubscriptionSource,
        force: Boolean
    ) = if (source.sourceType == SubscriptionSource.SOURCE_FIREBASE) {
        // Both branches hold the mutex, so the called block must not call updateSubscription or
        // runLocked again.
        runLocked { switchCloudServer(context, force, source) }
    } else {
        runLocked { switchSubscriptionServer(context, force, source) }
    }

    suspend fun updateAllSubscriptions(context: Context) {
        if (!ConfigStore.isAutoUpdateEnabled(context)) return
        ConfigStore.getSubscriptions(context)
            .filter { shouldUpdate(context, it) }
            .forEach { source ->
                try {
                    // Each source is re-read just before its update, since the filtered list may
                    // be stale by then; a source removed meanwhile is skipped.
                    val freshest = ConfigStore.getSubscriptions(context)
                        .firstOrNull { it.id == source.id } ?: return@forEach
                    updateSubscription(context, freshest, force = true)
                } catch (error: Exception) {
                    if (error is CancellationException) throw error
                    // One subscription cannot prevent the rest from being checked.
                }
            }
    }

    // Stores the merged configs and the download's metadata on the source, clearing any failure
    fun saveSubscription(
        context: Context,
        source: SubscriptionSource,
        configs: List<ServerConfig>,
        result: SubscriptionResult
    ): List<ServerConfig> {
        // Missing metadata becomes an all-null value, so every field below keeps what the source
        // already stores, and the interval comes from the source alone.
        val metadata = result.metadata ?: SubscriptionMetadata(null, null, null, null, null, null, null, null)
        return ConfigStore.refreshSubscription(context, source, configs) { current, count ->
            val minutes = resolveUpdateInterval(current, metadata)
            // Success resets the retry time and the failure count, and only URL-type sources take
            // their name from the profile title; hours are rounded up from minutes, so 90 minutes
            // stores 2 hours.
            current.copy(
                name = metadata.profileTitle?.takeIf { current.sourceType == SubscriptionSource.SOURCE_URL } ?: current.name,
                lastUpdatedAt = System.currentTimeMillis(),
                lastError = null,
                configCount = count,
                updateIntervalHours = (minutes + 59) / 60,
                updateIntervalMinutes = minutes,
                retryAt = 0L,
                updateFailures = 0,
                subscriptionUserInfo = metadata.subscriptionUserInfo ?: current.subscriptionUserInfo,
                supportUrl = metadata.supportUrl ?: current.supportUrl,
                webPageUrl = metadata.webPageUrl ?: current.webPageUrl,
                announce = metadata.announce ?: current.announce,
                announceUrl = metadata.announceUrl ?: current.announceUrl,
            )
        }
    }

    /**
     * Mutex is not reentrant, so a block that calls runLocked again suspends forever.
     */
    suspend fun <T> runLocked(block: suspend () -> T): T =
        mutex.withLock { block() }
}
