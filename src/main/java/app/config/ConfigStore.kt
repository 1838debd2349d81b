/*
 * Stores server configs and subscription sources as JSON arrays in SharedPreferences and keeps a
 * parsed copy in memory, valid only while the stored string is unchanged. Reads go through
 * getServerConfigs and getSubscriptions, which reparse only when the stored text differs from the
 * cached text. Writes serialize the list, refresh the cache and bump a revision StateFlow; config
 * writes also push ConfigInfo entries to the balancer. Most read-modify-write operations run under
 * one shared lock, and since JVM monitors are reentrant, nested calls such as refreshSubscription
 * into mergeSubscriptionConfigs into getServerConfigs take it again without blocking. A set of
 * string helpers derives display names, hosts, protocols and canonical comparison keys from raw
 * config text.
 */
package app.config

import android.content.Context
import android.net.Uri
import app.crypto.ConfigCrypto
import io.github.fenvalia.sdk.utils.Base64Utils
import io.github.fenvalia.sdk.utils.LinkParser
import java.net.URLDecoder
import java.text.Normalizer
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.crypto.Cipher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * A singleton, so the caches, the lock and the revision counter are shared by the whole process.
 */
object ConfigStore {
    @JvmField val lock = Any()
    /**
     * An alias of lock: synchronizing on either name uses the same monitor.
     */
    @JvmField val LOCK: Any = lock
    /**
     * toJsonString lowercases each key before checking this set, so entries must be lowercase;
     * "serverdescription" therefore also drops a "serverDescription" key.
     */
    @JvmField val remarkKeys = setOf("name", "", "remarks", "serverdescription", "meta")
    /**
     * Holds a counter that rises by one on each bumpRevision; observers use a new value as the
     * signal to reload.
     */
    private val configRevision = MutableStateFlow(0L)
    val configRevisionFlow: StateFlow<Long> = configRevision.asStateFlow()
    /**
     * The same flow as configRevisionFlow, under a second name.
     */
    val revision: StateFlow<Long> get() = configRevisionFlow

    /**
     * Each cached list is paired with the exact JSON string it came from or was saved as; the list
     * is reused only while the stored string still equals that text.
     */
    @Volatile private var cachedConfigs: List<ServerConfig>? = null
    @Volatile private var cachedConfigsJson: String? = null
    @Volatile private var cachedSubscriptions: List<SubscriptionSource>? = null
    @Volatile private var cachedSubscriptionsJson: String? = null

    /**
     * Returns the cached list when the stored text matches cachedConfigsJson; otherwise it
     * reparses and caches. A missing key reads as "[]" and gives an empty list.
     */
    @JvmStatic fun getServerConfigs(context: Context): List<ServerConfig> = synchronized(lock) {
        val prefs = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
        val raw = prefs.getString("server_configs", "[]") ?: "[]"
        val cached = cachedConfigs
        // If anything else rewrote server_configs, the strings differ and the list is parsed again
        // rather than served stale.
        if (raw != cachedConfigsJson || cached == null) {
            parseServerConfigs(context, raw).also {
                cachedConfigs = it
                cachedConfigsJson = raw
            }
        } else cached
    }

    /**
     * Serializes every config, encrypts three fields for configs owned by a SOURCE_FIREBASE
     * subscription, then updates the cache, pushes to the balancer and bumps the revision, in that
     * order.
     */
    fun saveServerConfigs(context: Context, configs: List<ServerConfig>) {
        // Ids of subscriptions whose sourceType is SOURCE_FIREBASE; configs belonging to them get
        // their sensitive fields encrypted.
        val subscriptionIds = getSubscriptions(context).filter { it.sourceType == SubscriptionSource.SOURCE_FIREBASE }.map { it.id }.toSet()
        val json = JSONArray().apply {
            configs.forEach { server ->
                val firebase = server.subscriptionId in subscriptionIds
                put(JSONObject().apply {
                    put("", server.id)
                    put("name", server.name)
                    // Only rawInput, jsonConfig and serverAddress go through encryptIfNeeded;
                    // name, type and timing fields stay readable.
                    put("rawInput", encryptIfNeeded(context, server.rawInput, firebase))
                    put("jsonConfig", encryptIfNeeded(context, server.jsonConfig, firebase))
                    put("configType", server.configType)
                    put("serverAddress", encryptIfNeeded(context, server.serverAddress, firebase))
                    put("addedAt", server.addedAt)
                    // Nullable fields are left out instead of written as null, so
                    // parseServerConfigs reads their absence back as null.
                    server.subscriptionId?.let { put("subscriptionId", it) }
                    server.latencyMs?.let { put("latencyMs", it) }
                    put("lastPingAt", server.lastPingAt)
                })
            }
        }.toString()
        // apply() updates the in-memory preferences at once, so a getServerConfigs right after
        // this sees the new string.
        context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
            .edit().putString("server_configs", json).apply()
        // The cache keeps the plaintext list alongside the string just written, so the next read
        // matches and skips parsing and decryption.
        cachedConfigs = configs.toList()
        cachedConfigsJson = json
        // The balancer receives the full list on every save, not just a diff.
        app.balancer.AppFlags.pushConfigs(context, configs.map { it.toServiceConfig() })
        bumpRevision()
    }

    /**
     * Saves the list without the id, then clears the active selection if it pointed at that id.
     */
    @JvmStatic fun removeServerConfig(context: Context, id: String) = synchronized(lock) {
        val updated = getServerConfigs(context).filterNot { it.id == id }
        saveServerConfigs(context, updated)
        val prefs = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
        // Checked after saving; the extra bump reports the changed selection to observers.
        if (prefs.getString("active_config", null) == id) {
            prefs.edit().remove("active_config").apply()
            bumpRevision()
        }
    }

    /**
     * Removes the subscription's stored token, its entry, its expanded and custom-order flags, its
     * configs and, if needed, the active selection.
     */
    @JvmStatic fun removeSubscription(context: Context, id: String) = synchronized(lock) {
        // Drops the per-subscription key cloud_token_<id> from the separate secure preferences
        // file.
        context.getSharedPreferences("welmero_proxy_secure", Context.MODE_PRIVATE)
            .edit().remove("cloud_token_$id").apply()
        val updatedSubs = getSubscriptions(context).filterNot { it.id == id }
        saveSubscriptions(context, updatedSubs)
        setSubscriptionExpanded(context, id, false)
        // The order set is rewritten only when the id was actually in it.
        val orderIds = getCustomConfigOrderSubscriptions(context).toMutableSet()
        if (orderIds.remove(id)) {
            context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
                .edit().putStringSet("custom_config_order_subscriptions", orderIds).apply()
        }
        val configs = getServerConfigs(context)
        // Removed ids are gathered before saving, so the active config can be checked against them
        // afterwards.
        val removedConfigIds = configs.filter { it.subscriptionId == id }.mapTo(linkedSetOf()) { it.id }
        saveServerConfigs(context, configs.filterNot { it.subscriptionId == id })
        val prefs = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
        // The revision was already bumped by the earlier saves, so clearing the active id here
        // adds no bump of its own.
        if (prefs.getString("active_config", null) in removedConfigIds) {
            prefs.edit().remove("active_config").apply()
        }
    }

    /**
     * Works like getServerConfigs: reparses only when the stored subscriptions string differs from
     * the cached one.
     */
    fun getSubscriptions(context: Context): List<SubscriptionSource> = synchronized(lock) {
        val prefs = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
        val raw = prefs.getString("subscriptions", "[]") ?: "[]"
        val cached = cachedSubscriptions
        if (raw != cachedSubscriptionsJson || cached == null) {
            parseSubscriptions(raw).also {
                cachedSubscriptions = it
                cachedSubscriptionsJson = raw
            }
        } else cached
    }

    /**
     * Writes every subscription field as JSON with no encryption, refreshes the cache, bumps the
     * revision and notifies SubscriptionAutoUpdate.
     */
    fun saveSubscriptions(context: Context, subscriptions: List<SubscriptionSource>) {
        val json = JSONArray().apply {
            subscriptions.forEach { sub ->
                put(JSONObject().apply {
                    put("", sub.id)
                    put("name", sub.name)
                    put("url", sub.url)
                    put("isPinned", sub.isPinned)
                    // Null optional fields are omitted so the parser restores them as null.
                    sub.positionBeforePin?.let { put("positionBeforePin", it) }
                    put("lastUpdatedAt", sub.lastUpdatedAt)
                    sub.lastError?.let { put("lastError", it) }
                    put("configCount", sub.configCount)
                    put("updateIntervalHours", sub.updateIntervalHours)
                    // Both interval fields are stored; parseSubscriptions clamps each to its own
                    // range when reading back.
                    put("updateIntervalMinutes", sub.updateIntervalMinutes)
                    put("retryAt", sub.retryAt)
                    put("updateFailures", sub.updateFailures)
                    sub.subscriptionUserInfo?.let { put("subscriptionUserInfo", it) }
                    sub.supportUrl?.let { put("supportUrl", it) }
                    sub.webPageUrl?.let { put("webPageUrl", it) }
                    sub.announce?.let { put("announce", it) }
                    sub.announceUrl?.let { put("announceUrl", it) }
                    put("sourceType", sub.sourceType)
                    put("configVersion", sub.configVersion)
                    put("addedAt", sub.addedAt)
                })
            }
        }.toString()
        context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
            .edit().putString("subscriptions", json).apply()
        cachedSubscriptions = subscriptions.toList()
        cachedSubscriptionsJson = json
        bumpRevision()
        // Called after the cache and revision change, so the notified component reads the new
        // list.
        app.util.SubscriptionAutoUpdate.notifyUpdated(context)
    }

    /**
     * Returns null when no active id is stored or when that id no longer matches any stored
     * config.
     */
    @JvmStatic fun getActiveConfig(context: Context): ServerConfig? = synchronized(lock) {
        val id = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
            .getString("active_config", null) ?: return@synchronized null
        getServerConfigs(context).firstOrNull { it.id == id }
    }

    /**
     * Stores the id under selected_config_id in one preferences file and under active_config in
     * the configs file, then bumps the revision.
     */
    fun setActiveConfig(context: Context, id: String) = synchronized(lock) {
        context.getSharedPreferences("", Context.MODE_PRIVATE)
            .edit().putString("selected_config_id", id).apply()
        // active_config is the key that getActiveConfig and the removal paths read.
        context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
            .edit().putString("active_config", id).apply()
        bumpRevision()
    }

    /**
     * The result is copied because a set returned by getStringSet should not be changed in place.
     */
    fun getExpandedSubscriptionIds(context: Context): Set<String> =
        context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
            .getStringSet("expanded_subscription_ids", emptySet())?.toSet().orEmpty()

    /**
     * Edits a mutable copy and writes back a fresh set instead of altering the stored instance.
     */
    fun setSubscriptionExpanded(context: Context, id: String, expanded: Boolean) = synchronized(lock) {
        val ids = getExpandedSubscriptionIds(context).toMutableSet()
        if (expanded) ids += id else ids -= id
        context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
            .edit().putStringSet("expanded_subscription_ids", ids).apply()
    }

    /**
     * Subscriptions listed here keep their previous config order when refreshed by
     * mergeSubscriptionConfigs.
     */
    fun getCustomConfigOrderSubscriptions(context: Context): Set<String> =
        context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
            .getStringSet("custom_config_order_subscriptions", emptySet())?.toSet().orEmpty()

    /**
     * Builds a key for comparing links. JSON becomes canonical JSON, a vmess link is decoded and
     * canonicalized, and any other link loses its fragment and has its query rearranged.
     */
    fun normalizeConfigLink(input: String): String {
        val trimmed = input.trim()
        // JSON is handled before the '#' strip because '#' may appear inside JSON values.
        if (trimmed.startsWith("{")) {
            return runCatching { toJsonString(JSONObject(trimmed)) }.getOrDefault(trimmed)
        }
        val text = input.trim().substringBefore('#')
        if (text.startsWith("vmess://", ignoreCase = true)) {
            // If decoding or parsing fails, the fragment-stripped link itself is used as the key.
            return runCatching { toJsonString(JSONObject(Base64Utils.decode(text.substringAfter("://", text)))) }
                .getOrDefault(text)
        }
        val queryIndex = text.indexOf('?')
        // A link without a query string is returned unchanged after the fragment strip.
        if (queryIndex < 0) return text
        val base = text.substring(0, queryIndex)
        val query = text.substring(queryIndex + 1)
            .split(*charArrayOf())
            .filter { it.isNotBlank() }
            .sorted()
            .joinToString("&")
        return "$base?$query"
    }

    // Canonical JSON text: object keys sorted, display-only keys left out
    fun toJsonString(value: Any?): String {
        // Recursive: nested objects and arrays are canonicalized too. Example:
        // {"b":1,"a":[true,null],"Name":"x"} gives {"a":[true,null],"b":1}, because "Name"
        // lowercased is in remarkKeys.
        if (value is JSONObject) {
            return value.keys().asSequence()
                .filterNot { it.lowercase(Locale.ROOT) in remarkKeys }
                .sorted()
                .joinToString(prefix = "{", postfix = "}") { key ->
                    JSONObject.quote(key) + ":" + toJsonString(value.opt(key))
                }
        }
        // Array order is kept; only object keys are sorted.
        if (value is JSONArray) {
            return (0 until value.length()).joinToString(prefix = "[", postfix = "]") { toJsonString(value.opt(it)) }
        }
        // Strings and any other non-number, non-boolean values are quoted; numbers and booleans
        // are written bare; null and JSONObject.NULL become null.
        if (value != null && value != JSONObject.NULL) {
            if (value is String) return JSONObject.quote(value)
            if (value !is Number && value !is Boolean) return JSONObject.quote(value.toString())
            return value.toString()
        }
        return "null"
    }

    /**
     * After NFKC normalization, so compatibility forms of characters also match, returns a fixed
     * label for the first of two markers found case-insensitively, or null.
     */
    fun detectBrandName(text: String): String? {
        val normalized = Normalizer.normalize(text.trim(), Normalizer.Form.NFKC)
        if (normalized.contains("acmevpn", true)) return "AcmeVPN"
        if (normalized.contains("betavpn", true)) return "BetaVPN"
        return null
    }

    /**
     * Sends the full current list to the balancer without changing storage or the revision.
     */
    @JvmStatic fun pushConfigsToService(context: Context) {
        app.balancer.AppFlags.pushConfigs(context, getServerConfigs(context).map { it.toServiceConfig() })
    }

    /**
     * When rawInput is blank, jsonConfig stands in for both the sent input and the normalized key,
     * so both are built from the same text.
     */
    private fun ServerConfig.toServiceConfig(): app.balancer.ConfigInfo = app.balancer.ConfigInfo(
        id = id,
        name = name,
        rawInput = rawInput.ifBlank { jsonConfig },
        configType = configType,
        subscriptionId = subscriptionId,
        normalizedKey = normalizeConfigLink(rawInput.ifBlank { jsonConfig }),
        latencyMs = latencyMs
    )

    /**
     * Edits latency fields directly in the stored JSON, skipping a full parse and decryption. Ids
     * missing from the map are untouched. A null value removes the latency, and every matched
     * entry gets lastPingAt set to now.
     */
    @JvmStatic fun updateLatencies(context: Context, latencies: Map<String, Long?>) {
        // An empty map returns before taking the lock, with no write and no bump.
        if (latencies.isEmpty()) return
        synchronized(lock) {
            val now = System.currentTimeMillis()
            val prefs = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
            val raw = prefs.getString("server_configs", "[]") ?: "[]"
            // Unparsable stored text is treated as an empty array, so nothing matches and nothing
            // is written.
            val arr = runCatching { JSONArray(raw) }.getOrDefault(JSONArray())
            var changed = false
            for (i in 0 until arr.length()) {
                val obj = arr.optJSONObject(i) ?: continue
                // Reads the id under the same key that saveServerConfigs writes it to.
                val id = obj.optString("")
                if (id in latencies) {
                    // A null latency removes the key, so parseServerConfigs yields null for it.
                    latencies[id]?.let { obj.put("latencyMs", it) } ?: obj.remove("latencyMs")
                    obj.put("lastPingAt", now)
                    changed = true
                }
            }
            // When no stored id was in the map, storage, cache and revision stay as they were.
            if (!changed) return@synchronized
            val json = arr.toString()
            prefs.edit().putString("server_configs", json).apply()
            // Uses the cached list if present, otherwise parses the pre-edit text, then applies
            // the same changes so the cache matches the new JSON.
            val current = cachedConfigs ?: parseServerConfigs(context, raw)
            cachedConfigs = current.map {
                if (it.id in latencies) it.copy(latencyMs = latencies[it.id], lastPingAt = now) else it
            }
            // Pairing the cache with the edited string lets the next getServerConfigs hit the
            // cache.
            cachedConfigsJson = json
            app.balancer.AppFlags.pushConfigs(context, cachedConfigs.orEmpty().map { it.toServiceConfig() })
            bumpRevision()
        }
    }

    fun updateLatency(context: Context, id: String, latencyMs: Long?) = updateLatencies(context, mapOf(id to latencyMs))

    /**
     * An existing id is replaced at its current position; a new id is appended at the end.
     */
    fun upsertSubscription(context: Context, subscription: SubscriptionSource) = synchronized(lock) {
        val subs = getSubscriptions(context).toMutableList()
        val idx = subs.indexOfFirst { it.id == subscription.id }
        if (idx >= 0) subs[idx] = subscription else subs += subscription
        saveSubscriptions(context, subs)
    }

    /**
     * Runs under the lock. It confirms that the stored subscription still has the same url and
     * sourceType, merges the fetched configs and saves the subscription built by transform from
     * the stored copy and the merged count.
     */
    fun refreshSubscription(
        context: Context,
        subscription: SubscriptionSource,
        configs: List<ServerConfig>,
        transform: (SubscriptionSource, Int) -> SubscriptionSource
    ): List<ServerConfig> = synchronized(lock) {
        val current = getSubscriptions(context).firstOrNull { it.id == subscription.id }
        // A subscription removed or edited since the fetch began aborts with
        // CancellationException, so stale results are never written over the change.
        if (current == null || current.url != subscription.url || current.sourceType != subscription.sourceType) {
            throw CancellationException("Subscription was removed or changed during update")
        }
        val merged = mergeSubscriptionConfigs(context, current.id, configs)
        upsertSubscription(context, transform(current, merged.size))
        merged
    }

    /**
     * Records a failed update with backoff. It does nothing if the subscription is gone, has
     * changed, or recorded a success after this attempt started.
     */
    fun markUpdateFailed(
        context: Context,
        subscription: SubscriptionSource,
        attemptStartedAt: Long,
        error: String?
    ) {
        synchronized(lock) {
            val current = getSubscriptions(context).firstOrNull { it.id == subscription.id } ?: return
            if (current.url != subscription.url || current.sourceType != subscription.sourceType) return
            // lastUpdatedAt at or after attemptStartedAt means a later attempt already succeeded,
            // so this failure is ignored.
            if (current.lastUpdatedAt >= attemptStartedAt) return
            // Example: with updateFailures at 2, failures becomes 3, so the retry uses
            // updateIntervalMinutes; at 360 that is now plus 21,600,000 ms. The first failure
            // waits 5 minutes, the second 15. The count is capped at 100.
            val failures = (current.updateFailures + 1).coerceAtMost(100)
            val retryMinutes = when (failures) {
                1 -> 5
                2 -> 15
                else -> current.updateIntervalMinutes
            }
            upsertSubscription(
                context,
                current.copy(lastError = error ?: "Update failed", retryAt = System.currentTimeMillis() + retryMinutes * 60_000L, updateFailures = failures)
            )
        }
    }

    /**
     * Returns the stored start time, or records now and returns it when none is stored; 0 means no
     * start recorded.
     */
    @JvmStatic fun getOrStartConnectionStart(context: Context): Long {
        val prefs = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
        val start = prefs.getLong("connection_started_at", 0L)
        if (start > 0L) return start
        val now = System.currentTimeMillis()
        prefs.edit().putLong("connection_started_at", now).apply()
        return now
    }

    fun connectionDurationSeconds(context: Context): Long {
        val start = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
            .getLong("connection_started_at", 0L)
        // Example: a start 10,500 ms ago gives 10. A start later than the current clock gives 0
        // instead of a negative value.
        return if (start > 0L) ((System.currentTimeMillis() - start) / 1000L).coerceAtLeast(0L) else 0L
    }

    /**
     * The aliases below forward straight to the main methods and add no behaviour.
     */
    fun subscriptions(context: Context) = getSubscriptions(context)
    fun loadSubscriptions(context: Context) = getSubscriptions(context)
    fun loadSources(context: Context) = getSubscriptions(context)
    fun readConfigs(context: Context) = getServerConfigs(context)
    fun loadConfigs(context: Context) = getServerConfigs(context)
    fun getProfiles(context: Context) = getServerConfigs(context)
    fun writeConfigs(context: Context, configs: List<ServerConfig>) = saveServerConfigs(context, configs)
    fun saveConfigs(context: Context, configs: List<ServerConfig>) = saveServerConfigs(context, configs)
    fun replaceProfiles(context: Context, configs: List<ServerConfig>) = saveServerConfigs(context, configs)
    fun findActive(context: Context) = getActiveConfig(context)
    fun displayName(config: ServerConfig) = getDisplayName(config)
    fun addSource(context: Context, source: SubscriptionSource) = upsertSubscription(context, source)
    fun removeSource(context: Context, id: String) = removeSubscription(context, id)
    fun deleteSubscription(context: Context, id: String) = removeSubscription(context, id)
    fun getExpandedSubscriptions(context: Context) = getExpandedSubscriptionIds(context)
    fun getCustomOrderSubscriptions(context: Context) = getCustomConfigOrderSubscriptions(context)
    fun setSelectedConfig(context: Context, id: String) = setActiveConfig(context, id)
    fun selectServer(context: Context, id: String) = setActiveConfig(context, id)
    /**
     * Any exception from the importer yields 0 imported.
     */
    suspend fun importConfigs(context: Context, text: String): Int = runCatching { app.config.importer.importConfig(context, text).importedCount }.getOrDefault(0)
    /**
     * A blank host becomes null.
     */
    fun parseServerAddress(text: String): String? = extractHost(text).ifBlank { null }

    /**
     * Changes only name and url. An unknown id does nothing.
     */
    fun updateSubscription(context: Context, id: String, name: String, url: String) = synchronized(lock) {
        getSubscriptions(context).firstOrNull { it.id == id }?.let { upsertSubscription(context, it.copy(name = name, url = url)) }
    }

    // Moves a subscription by steps, only within its group (pinned or not)
    fun moveSubscription(context: Context, id: String, steps: Int) = synchronized(lock) {
        val subs = getSubscriptions(context).toMutableList()
        val index = subs.indexOfFirst { it.id == id }
        if (index < 0) return@synchronized
        // Example: with five subscriptions, index 1 and steps -3 give target 0. If entry 0 is
        // pinned and entry 1 is not, nothing moves.
        val target = (index + steps).coerceIn(0, subs.size - 1)
        if (target == index || subs[target].isPinned != subs[index].isPinned) return@synchronized
        // Removing first and then inserting at target places the item at the target index whether
        // it moves up or down.
        subs.add(target, subs.removeAt(index))
        saveSubscriptions(context, subs)
    }

    /**
     * A null config is never a favorite.
     */
    fun isFavorite(context: Context, config: ServerConfig?): Boolean = config != null &&
        config.id in context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
            .getStringSet("favorite_config_ids", emptySet()).orEmpty()

    /**
     * Adds or removes the id in favorite_config_ids, the same set that isFavorite reads, then
     * bumps the revision.
     */
    @JvmStatic
    fun setSelected(context: Context, id: String, selected: Boolean) = synchronized(lock) {
        val prefs = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
        val ids = prefs.getStringSet("favorite_config_ids", emptySet()).orEmpty().toMutableSet()
        if (selected) ids += id else ids -= id
        prefs.edit().putStringSet("favorite_config_ids", ids).apply()
        bumpRevision()
    }

    /**
     * Defaults to true when the setting has never been stored.
     */
    fun isAutoUpdateEnabled(context: Context): Boolean =
        context.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE)
            .getBoolean("auto_update_subscriptions", true)

    /**
     * Every call yields a new value, so StateFlow collectors see a change even when the data is
     * the same.
     */
    fun bumpRevision() {
        configRevision.value = configRevision.value + 1L
    }

    // Stores IV followed by the AES-GCM ciphertext, Base64-encoded behind a marker prefix
    private fun encryptIfNeeded(context: Context, raw: String, firebase: Boolean): String {
        // Values that are not from a SOURCE_FIREBASE subscription, blank values and values already
        // carrying the marker pass through unchanged, so nothing is encrypted twice.
        if (!firebase || raw.isBlank() || raw.startsWith("enc:v1:")) return raw
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the cipher generates one for this call; it is read back through
        // cipher.iv and stored ahead of the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, ConfigCrypto.secretKey())
        val encrypted = cipher.doFinal(raw.toByteArray())
        val payload = cipher.iv + encrypted
        return "enc:v1:" +
            android.util.Base64.encodeToString(payload, android.util.Base64.NO_WRAP)
    }

    /**
     * Entries that are not objects or have a blank id are skipped. Each of the three stored fields
     * is passed through ConfigCrypto.decrypt, and the name and address are derived as described
     * below.
     */
    fun parseServerConfigs(context: Context, json: String): List<ServerConfig> {
        return try {
            val arr = JSONArray(json)
            (0 until arr.length()).mapNotNull { i ->
                val obj = arr.optJSONObject(i) ?: return@mapNotNull null
                val id = obj.optString("").takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // Decryption happens before remark and host extraction, which work on plain text.
                val rawInput = ConfigCrypto.decrypt(context, obj.optString("rawInput", ""))
                val jsonConfig = ConfigCrypto.decrypt(context, obj.optString("jsonConfig", ""))
                val storedAddress = ConfigCrypto.decrypt(context, obj.optString("serverAddress", ""))
                val storedName = obj.optString("name", "Server").trim()
                val remarkName = extractRemark(rawInput.ifBlank { jsonConfig })
                val displayName = if (
                    storedName.isNotBlank() &&
                    (!storedName.equals("Server", true) ||
                            remarkName.equals("Server", true))
                ) storedName else remarkName
                ServerConfig(
                    id = id,
                    name = displayName,
                    rawInput = rawInput,
                    jsonConfig = jsonConfig,
                    configType = obj.optString("configType", "unknown"),
                    serverAddress = if (isEncodedConfig(storedAddress)) extractHost(rawInput) else storedAddress,
                    addedAt = obj.optLong("addedAt", 0L),
                    subscriptionId = obj.optString("subscriptionId", "").ifBlank { null },
                    latencyMs = if (obj.has("latencyMs") && !obj.isNull("latencyMs")) obj.optLong("latencyMs") else null,
                    lastPingAt = obj.optLong("lastPingAt", 0L)
                )
            }
        } catch (_: Exception) {
            // An exception on any entry, from parsing or decryption, discards the whole list
            // instead of skipping that entry.
            emptyList()
        }
    }

    /**
     * Entries without an id or a url are skipped. Defaults cover missing fields, and both update
     * intervals are clamped.
     */
    fun parseSubscriptions(json: String): List<SubscriptionSource> {
        return try {
            val arr = JSONArray(json)
            (0 until arr.length()).mapNotNull { i ->
                val obj = arr.optJSONObject(i) ?: return@mapNotNull null
                val id = obj.optString("").takeIf { it.isNotBlank() } ?: return@mapNotNull null
                val url = obj.optString("url").takeIf { it.isNotBlank() } ?: return@mapNotNull null
                SubscriptionSource(
                    id = id,
                    name = obj.optString("name", "Subscription"),
                    url = url,
                    isPinned = obj.optBoolean("isPinned", false),
                    positionBeforePin = if (obj.has("positionBeforePin") && !obj.isNull("positionBeforePin")) {
                        obj.optInt("positionBeforePin")
                    } else null,
                    lastUpdatedAt = obj.optLong("lastUpdatedAt", 0L),
                    lastError = obj.optString("lastError", "").ifBlank { null },
                    configCount = obj.optInt("configCount", 0),
                    updateIntervalHours = obj.optInt("updateIntervalHours", 6).coerceIn(
                        1,
                        168
                    ),
                    updateIntervalMinutes = obj.optInt(
                        "updateIntervalMinutes",
                        obj.optInt("updateIntervalHours", 6) * 60
                    ).coerceIn(15, 10080),
                    retryAt = obj.optLong("retryAt", 0L),
                    updateFailures = obj.optInt("updateFailures", 0),
                    subscriptionUserInfo = obj.optString("subscriptionUserInfo", "").ifBlank { null },
                    supportUrl = obj.optString("supportUrl", "").ifBlank { null },
                    webPageUrl = obj.optString("webPageUrl", "").ifBlank { null },
                    announce = obj.optString("announce", "").ifBlank { null },
                    announceUrl = obj.optString("announceUrl", "").ifBlank { null },
                    sourceType = obj.optString("sourceType", SubscriptionSource.SOURCE_URL),
                    configVersion = obj.optLong("configVersion", 0L),
                    addedAt = obj.optLong("addedAt", 0L)
                )
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * The input first goes through LinkParser.normalizeInput. The prefixes are tested in order and
     * the first match decides.
     */
    @JvmStatic fun detectProtocol(link: String): String {
        val raw = LinkParser.normalizeInput(link)
        return when {
            raw.startsWith("vmess://", true) -> "vmess"
            raw.startsWith("naive+https://", true) -> "naive"
            raw.startsWith("vless://", true) -> "vless"
            raw.startsWith("trojan://", true) -> "trojan"
            raw.startsWith("mieru://", true) || raw.startsWith("mierus://", true) -> "mieru"
            raw.startsWith("tuic://", true) -> "tuic"
            // Plain http or https links count as subscriptions, not servers.
            raw.startsWith("http://", true) || raw.startsWith("https://", true) -> "subscription"
            raw.startsWith("{") -> "json"
            raw.startsWith("", true) -> "ss"
            raw.startsWith("", true) -> ""
            raw.startsWith("hysteria2://", true) || raw.startsWith("", true) -> "hysteria2"
            raw.startsWith("wireguard://", true) || raw.startsWith("", true) -> "wireguard"
            else -> "unknown"
        }
    }

    /**
     * Uses the stored address unless it is blank or looks like an encoded config; otherwise it
     * takes the host from rawInput.
     */
    @JvmStatic fun getServerAddress(config: ServerConfig): String {
        val stored = config.serverAddress.trim()
        return if (stored.isNotBlank() && !isEncodedConfig(stored)) stored else extractHost(config.rawInput)
    }

    /**
     * A blank or generic "Server" name gives way to the remark; an encoded-looking name gives way
     * to the remark, then the host, then "<TYPE> server". Example: configType "vless" with no host
     * gives "VLESS server".
     */
    @JvmStatic fun getDisplayName(config: ServerConfig): String {
        val name = config.name.trim()
        if (name.isBlank() || name.equals("Server", true)) {
            val fromRaw = extractRemark(config.rawInput.ifBlank { config.jsonConfig })
            if (!fromRaw.equals("Server", true)) return fromRaw
        }
        if (!isEncodedConfig(name)) return name.ifBlank { "Server" }
        val remark = extractRemark(config.rawInput)
        if (!isEncodedConfig(remark)) return remark
        return extractHost(config.rawInput).ifBlank { "${config.configType.uppercase()} server" }
    }

    /**
     * JSON input tries jsonRemark first and falls back to fallbackRemark; the result always goes
     * through sanitizeRemark.
     */
    @JvmStatic fun extractRemark(rawInput: String): String {
        val text = rawInput.trim()
        return sanitizeRemark(if (text.startsWith("{")) jsonRemark(rawInput) ?: fallbackRemark(rawInput) else fallbackRemark(rawInput))
    }

    private fun jsonRemark(rawInput: String): String? {
        // The regex finds the first quoted value for these keys anywhere in the text, even nested;
        // escapes are resolved by wrapping it in a JSON object, with the raw capture as fallback.
        Regex("\"(?:remarks|remark|name|ps|title)\"\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", RegexOption.IGNORE_CASE).find(rawInput)
            ?.groupValues?.getOrNull(1)?.let { quoted ->
                val value = runCatching { JSONObject("{\"value\":\"$quoted\"}").getString("value") }
                    .getOrDefault(quoted).trim()
                if (value.isNotBlank()) return value
            }
        // When the regex finds nothing usable, the parsed object's top-level keys are tried in
        // list order, then the same keys inside a "meta" object.
        return runCatching { JSONObject(rawInput) }.getOrNull()?.let { json ->
            (listOf("remarks", "remark", "name", "", "title").asSequence().mapNotNull { key ->
                json.optString(key, "").trim().takeIf { value -> value.isNotBlank() }
            } + listOfNotNull(json.optJSONObject("meta")).asSequence().flatMap { meta ->
                listOf("remarks", "remark", "name", "title").asSequence().mapNotNull { key ->
                    meta.optString(key, "").trim().takeIf { value -> value.isNotBlank() }
                }
            }).firstOrNull()
        }
    }

    /**
     * Tries the URL fragment first, then type-specific decodes, and finally the host of the link.
     */
    private fun fallbackRemark(rawInput: String): String {
        val hashIndex = rawInput.lastIndexOf('#')
        if (hashIndex > 0 && hashIndex < rawInput.length - 1) {
            // Anything from "?serverDescription=" onward is dropped from the fragment.
            val fragment = rawInput.substring(hashIndex + 1).substringBefore("?serverDescription=")
            return runCatching { URLDecoder.decode(fragment, "UTF-8") }
                .getOrDefault(fragment)
        }
        // Reached only when the link has no usable fragment.
        if (rawInput.startsWith("vmess://", true)) {
            val encoded = rawInput.substringAfter("://", rawInput)
            runCatching {
                JSONObject(Base64Utils.decode(encoded))
                    .optString("", "")
                    .takeIf { it.isNotEmpty() }
            }.getOrNull()?.let { return runCatching { URLDecoder.decode(it, "UTF-8") }.getOrDefault(it) }
        }
        if (rawInput.startsWith("")) {
            runCatching {
                val payload = Base64Utils.decode(rawInput.removePrefix(""))
                val parts = payload.split("/?")
                val query = if (parts.size > 1) parts[1] else ""
                val params = query.split("&").associate {
                    val pair = it.split("=", limit = 2)
                    pair[0] to pair.getOrElse(1) { "" }
                }
                (params["remarks"] ?: params["Remarks"] ?: "").takeIf { it.isNotEmpty() }
            }.getOrNull()?.let { return runCatching { URLDecoder.decode(it, "UTF-8") }.getOrDefault(it) }
        }
        if (rawInput.startsWith("")) {
            runCatching {
                val payload = rawInput.removePrefix("")
                val fragmentIndex = payload.lastIndexOf('#')
                if (fragmentIndex > 0 && fragmentIndex < payload.length - 1) payload.substring(fragmentIndex + 1) else null
            }.getOrNull()?.let { return runCatching { URLDecoder.decode(it, "UTF-8") }.getOrDefault(it) }
        }
        return runCatching {
            Uri.parse(rawInput.replace("", "hysteria2://").replace("mierus://", "mieru://"))
                .host ?: "Server"
        }.getOrDefault("Server")
    }

    /**
     * Keeps printable characters and tabs, trims, cuts to 40 characters, and turns an empty result
     * into "Server".
     */
    private fun sanitizeRemark(raw: String): String = raw
        .filter { it.code >= 0x20 || it == '\t' }
        .replace(Regex(""), "")
        .trim()
        .take(40)
        .ifEmpty { "Server" }

    /**
     * Blank input gives an empty string; every branch returns an empty string instead of throwing.
     */
    @JvmStatic fun extractHost(rawInput: String): String {
        val input = rawInput.trim()
        if (input.isBlank()) return ""
        return when {
            // For vmess, the host is the decoded JSON's "add" field.
            input.startsWith("vmess://", true) -> runCatching {
                JSONObject(Base64Utils.decode(input.substringAfter("://", input))).optString("add", "")
            }.getOrDefault("")
            input.startsWith("{", true) -> runCatching { extractJsonHost(input) }.getOrDefault("")
            input.startsWith("", true) -> runCatching {
                val encoded = input.removePrefix("").substringBefore('#').substringBefore('?')
                val decoded = if (encoded.contains('@')) encoded else Base64Utils.decode(encoded)
                decoded.substringAfter('@', "").substringBefore(':').removePrefix("[").removeSuffix("]")
            }.getOrDefault("")
            input.startsWith("", true) -> runCatching {
                Base64Utils.decode(input.removePrefix("")).substringBefore(':')
            }.getOrDefault("")
            else -> runCatching {
                Uri.parse(input.replace("", "hysteria2://").replace("mierus://", "mieru://"))
                    .host ?: ""
            }.getOrDefault("")
        }
    }

    /**
     * Scans outbounds in order, skipping freedom, blackhole and dns. For each, the first non-blank
     * of vnext[0].address, servers[0].address and settings.address wins. After that come the
     * top-level server_host, address and add. Invalid JSON throws, and extractHost catches it.
     */
    private fun extractJsonHost(rawInput: String): String {
        val root = JSONObject(rawInput)
        root.optJSONArray("outbounds")?.let { outbounds ->
            for (i in 0 until outbounds.length()) {
                val outbound = outbounds.optJSONObject(i) ?: continue
                val protocol = outbound.optString("protocol")
                if (protocol in setOf("freedom", "blackhole", "dns")) continue
                val settings = outbound.optJSONObject("settings")
                settings?.optJSONArray("vnext")?.optJSONObject(0)?.optString("address")
                    ?.takeIf { it.isNotBlank() }?.let { return it }
                settings?.optJSONArray("servers")?.optJSONObject(0)?.optString("address")
                    ?.takeIf { it.isNotBlank() }?.let { return it }
                settings?.optString("address")?.takeIf { it.isNotBlank() }?.let { return it }
            }
        }
        root.optString("server_host", "").takeIf { it.isNotBlank() }?.let { return it }
        root.optString("address", "").takeIf { it.isNotBlank() }?.let { return it }
        return root.optString("add", "")
    }

    /**
     * Tries a match in the link text first, then decoded vmess JSON, then raw JSON text; null when
     * none yields a non-blank value.
     */
    fun extractServerDescription(rawInput: String): String? {
        Regex("(?:[?&])" + Pattern.quote("serverDescription") + "")
            .findAll(rawInput).lastOrNull()?.groupValues?.getOrNull(1)?.takeIf { it.isNotBlank() }?.let { return it }
        if (rawInput.startsWith("vmess://", true)) {
            return runCatching {
                val raw = rawInput.substringAfter("://", rawInput).substringBefore('#').substringBefore('?')
                // Converts URL-safe Base64 to the standard alphabet and pads to a multiple of 4.
                // Example: length 10 gets two '=', and length 12 gets none.
                val normalized = raw.replace('-', '+').replace('_', '/')
                val padded = normalized + "=".repeat((4 - normalized.length % 4) % 4)
                val json = String(java.util.Base64.getDecoder().decode(padded), Charsets.UTF_8)
                Regex("\"serverDescription\"\\s*:\\s*\"([^\"]+)\"", RegexOption.IGNORE_CASE)
                    .find(json)?.groupValues?.getOrNull(1)?.takeIf { it.isNotBlank() }
            }.getOrNull()
        }
        // For JSON, a regex on the raw text comes first, then a recursive search of the parsed
        // tree.
        if (rawInput.trim().startsWith("{")) {
            Regex("\"serverDescription\"\\s*:\\s*\"([^\"]+)\"", RegexOption.IGNORE_CASE)
                .find(rawInput)?.groupValues?.getOrNull(1)?.takeIf { it.isNotBlank() }?.let { return it }
            return runCatching { findServerDescription(JSONObject(rawInput)) }.getOrNull()
        }
        return null
    }

    /**
     * Depth-first: an object's own serverDescription wins before its children, which are visited
     * in key order.
     */
    private fun findServerDescription(value: Any?): String? = when (value) {
        is JSONObject -> value.optString("serverDescription", "").takeIf { it.isNotBlank() }
            ?: value.keys().asSequence().firstNotNullOfOrNull { findServerDescription(value.opt(it)) }
        is JSONArray -> (0 until value.length()).firstNotNullOfOrNull { findServerDescription(value.opt(it)) }
        else -> null
    }

    /**
     * True only when the config's subscription still exists and has sourceType SOURCE_FIREBASE.
     */
    fun isFirebaseConfig(context: Context, config: ServerConfig?): Boolean {
        if (config == null) return false
        val sourceId = config.subscriptionId ?: return false
        return getSubscriptions(context).firstOrNull { it.id == sourceId }?.sourceType == SubscriptionSource.SOURCE_FIREBASE
    }

    /**
     * Heuristics: text that starts with '{' or '[', starts with a known scheme, or is longer than
     * 72 characters with at least three of '/', '+' or '='. Example: an 80-character string with
     * two '=' and one '/' counts.
     */
    fun isEncodedConfig(text: String): Boolean {
        val value = text.trim()
        if (value.isBlank()) return false
        if (value.startsWith("{") || value.startsWith("[")) return true
        if (Regex("^(vmess|vless|trojan|ss|ssr|hy2|hysteria2|tuic|mieru|mierus|wireguard|wg)://", RegexOption.IGNORE_CASE).containsMatchIn(value)) return true
        if (value.length >= 28 && value.matches(Regex(""))) return true
        if (value.length > 72 && value.count { it == '/' || it == '+' || it == '=' } >= 3) return true
        return false
    }

    /**
     * Keeps the old ids of configs from a fetched subscription list. It first matches by
     * normalized link, then by a unique name, and writes the result where the subscription's old
     * block stood.
     */
    fun mergeSubscriptionConfigs(
        context: Context,
        subscriptionId: String,
        refreshed: List<ServerConfig>
    ): List<ServerConfig> = synchronized(lock) {
        val configs = getServerConfigs(context)
        // Position of the subscription's first stored config, or the end of the list if it has
        // none, so the new block replaces the old one in place.
        val index = configs.indexOfFirst { it.subscriptionId == subscriptionId }.let { if (it < 0) configs.size else it }
        val existing = configs.filter { it.subscriptionId == subscriptionId }
        // Each link maps to a queue of old entries, so an old entry is matched at most once even
        // when a link repeats.
        val byNormalizedLink = existing.groupBy { normalizeConfigLink(it.rawInput) }
            .mapValues { (_, values) -> ArrayDeque(values) }
        // Same link: prefer the previous entry with the same name, else the first one left
        val refreshedMatches = refreshed.map { config ->
            val candidates = byNormalizedLink[normalizeConfigLink(config.rawInput)]
            val match = candidates?.firstOrNull { it.name == config.name } ?: candidates?.firstOrNull()
            // Removing the match lets a duplicate link in the fetched list pick up a different old
            // entry.
            if (match != null) candidates?.remove(match)
            match
        }.toMutableList()
        val matchedIds = refreshedMatches.filterNotNull().mapTo(linkedSetOf()) { it.id }
        val previousByName = existing.groupBy { it.name.trim() }
        val refreshedByName = refreshed.groupBy { it.name.trim() }
        // A second pass for unmatched entries: a non-generic name unique among fetched entries
        // takes over the single old entry with that name, if it is still free. Example: "Tokyo"
        // with a changed port keeps its old id.
        refreshed.forEachIndexed { refreshIndex, config ->
            val name = config.name.trim()
            if (
                refreshedMatches[refreshIndex] != null ||
                name.isBlank() ||
                name.equals("Server", true) ||
                refreshedByName[name]?.size != 1
            ) return@forEachIndexed
            val previous = previousByName[name]?.singleOrNull()
                ?.takeIf { it.id !in matchedIds }
                ?: return@forEachIndexed
            refreshedMatches[refreshIndex] = previous
            matchedIds += previous.id
        }
        // A matched entry keeps its old id and addedAt but loses its latency data; an unmatched
        // entry is used exactly as fetched.
        val merged = refreshed.mapIndexed { i, server ->
            val stable = refreshedMatches[i] ?: return@mapIndexed server
            server.copy(
                id = stable.id,
                addedAt = stable.addedAt,
                latencyMs = null,
                lastPingAt = 0L
            )
        }
        // With custom order, matched entries follow the old order and new ones go last. Example:
        // old [A,B,C] and fetched [C',A',D] give [A',C',D].
        val mergedForStorage = if (subscriptionId in getCustomConfigOrderSubscriptions(context)) {
            val pending = merged.toMutableList()
            buildList {
                existing.forEach { oldConfig ->
                    val stableIndex = pending.indexOfFirst { it.id == oldConfig.id }
                    if (stableIndex >= 0) add(pending.removeAt(stableIndex))
                }
                addAll(pending)
            }
        } else merged
        val filtered = configs.filterNot { it.subscriptionId == subscriptionId }.toMutableList()
        // Example: for [X,s1,s2,Y], index is 1, filtered is [X,Y], and the result is [X, merged…,
        // Y]. The coercion keeps the index inside the shorter list.
        filtered.addAll(index.coerceAtMost(filtered.size), mergedForStorage)
        val prefs = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
        val activeConfigId = prefs.getString("active_config", null)
        // The active id is cleared only if it belonged to this subscription and did not survive
        // the merge.
        val activeConfigRemoved = activeConfigId != null &&
            existing.any { it.id == activeConfigId } &&
            mergedForStorage.none { it.id == activeConfigId }
        saveServerConfigs(context, filtered)
        if (activeConfigRemoved) {
            prefs.edit().remove("active_config").apply()
            bumpRevision()
        }
        // Returns the list in stored order; refreshSubscription uses its size as the config count.
        mergedForStorage
    }

}
