package app.config

import android.content.Context
import android.util.Base64
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import app.core.ErrorReporter
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import security.TokenStore

object CloudSubscriptionRepository {

    /**
     * Tokens are 32 to 256 letters, digits, underscores or hyphens, so a 64-character hex hash
     * also matches.
     */
    private val TOKEN_PATTERN = Regex("^[A-Za-z0-9_-]{32,256}$")

    /**
     * Returns the first non-blank token from the synchronous lookup; otherwise it waits up to 3 s
     * for the current user's ID token without forcing a refresh. Failures in either path count as
     * no token, cancellation aside, and a final null or blank result throws IllegalStateException.
     */
    private suspend fun awaitAuthToken(): String? {
        runCatching {
            // The return inside let exits awaitAuthToken directly and skips the timed network
            // path.
            FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.takeIf { it.isSuccessful }?.result?.token
                ?.takeIf { it.isNotBlank() }
                ?.let { return it }
        }

        return runCatching {
            withTimeoutOrNull(3_000) {
                FirebaseAuth.getInstance()
                    .currentUser
                    ?.getIdToken(false)
                    ?.await()
                    ?.token
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()?.takeIf { it.isNotBlank() } ?: error("Firebase authentication is required")
    }

    suspend fun loadCloudSubscription(
        tokenHash: String,
        ownerUid: String,
        deviceInfo: DeviceHeaders,
    ): SubscriptionResult {
        val deviceId = deviceInfo.hwid
        // A timeout here yields null, which becomes an IOException with a retry message, while an
        // IllegalStateException thrown by awaitAuthToken passes through unchanged.
        val authToken = withTimeoutOrNull(3_000) { awaitAuthToken() }
            ?: throw IOException("Firebase authentication token is unavailable. Retry the subscription update.")
        val firebaseApp = com.google.firebase.FirebaseApp.getInstance()
        val projectId = firebaseApp.options.projectId
            ?: error("Firebase project is not configured")
        // Callers already pass a lowercase hash; lowercasing again keeps the document name
        // case-stable for any other caller.
        val documentPath = tokenHash.lowercase(Locale.US)
        val document = FirestoreClient.fetchSubscription(
            projectId,
            documentPath,
            ownerUid,
            deviceInfo,
            System.getProperty("firestore.base", "https://firestore.googleapis.com"),
            authToken,
        ) ?: throw IOException("Firestore did not return subscription data.")
        // A missing status counts as active, and only active or on_hold pass; expiresAt is
        // compared in milliseconds, and a value equal to now already counts as expired.
        val status = document.getString("status")?.lowercase(Locale.US)
            ?: "active"
        if (status != "active" && status != "on_hold") {
            ErrorReporter.fail("Subscription is unavailable")
        }
        val expiresAt = document.getTimestamp("expiresAt")
        if (expiresAt != null && expiresAt <= System.currentTimeMillis()) {
            ErrorReporter.fail("Subscription has expired")
        }
        val cacheError = document.getString("cacheError")
        val cachedAt = document.getTimestamp("cachedAt")
        val cacheAttemptedAt = document.getTimestamp("cacheAttemptedAt")
        val proxyPushMode = document.getString("sourceMode") == "panel-push" ||
            !document.getString("subscriptionUrl").isNullOrBlank()
        // Read from raw Firestore JSON, where integers arrive as integerValue strings; a missing
        // or non-numeric value falls back to 6 hours.
        val updateIntervalHours = document.fields
            .optJSONObject("updateIntervalHours")
            ?.optString("integerValue")
            ?.toLongOrNull() ?: 6L
        val now = System.currentTimeMillis()
        // A failed refresh is only ignored once a newer cache has been written after it.
        if (cacheError?.isNotBlank() == true &&
            (cachedAt == null || cacheAttemptedAt == null || cacheAttemptedAt >= cachedAt)
        ) {
            // Example: cachedAt=2000 with cacheAttemptedAt=1500 lets the error pass because a
            // newer cache exists; cacheAttemptedAt=2000, or either timestamp missing, throws.
            error("Cloud source update failed. Saved configurations have been kept; retry later.")
        }
        if (proxyPushMode && cachedAt != null) {
            // The interval is clamped to 1..168 hours, and 30 minutes of grace are added; 6 hours
            // gives 21,600,000 + 1,800,000 = 23,400,000 ms, and a cache without cachedAt skips the
            // check.
            val intervalHours = updateIntervalHours.coerceIn(1, 168)
            val maxAge = intervalHours * 60 * 60 * 1_000L + 30 * 60 * 1_000L
            if (now - cachedAt > maxAge) {
                error("Cloud copy is out of date. Saved configurations have been kept; retry later.")
            }
        }
        // Both fields must equal the caller's values exactly, so a document missing either field
        // also fails.
        if (document.getString("ownerUid") != ownerUid ||
            document.getString("deviceId") != deviceId
        ) {
            ErrorReporter.fail("Subscription is linked to another device")
        }
        // A missing or blank payload stops loading with its own exception type rather than the
        // IllegalStateException used by the checks above.
        val cachedPayload = document.getString("cachedPayload")
            ?.takeIf(String::isNotBlank)
            ?: throw androidx.datastore.preferences.protobuf.k_2("Cloud subscription cache is not ready", null)
        // Flattens Firestore's mapValue.fields structure into name to value; entries that are not
        // objects are dropped, and an object without stringValue yields an empty string because
        // optString defaults to empty.
        val headers = document.fields.optJSONObject("cachedHeaders")
            ?.optJSONObject("mapValue")
            ?.optJSONObject("fields")
            ?.let { fields ->
                fields.keys().asSequence()
                    .mapNotNull { key ->
                        fields.optJSONObject(key)?.optString("stringValue")?.let { value -> key to value }
                    }
                    .toMap()
            }.orEmpty()
        // The body is decoded before parsing, and an empty result list is treated as a failure.
        val configs = SubscriptionLoader.parseConfigs(
            SubscriptionLoader.decodeSubscriptionBody(cachedPayload),
        )
        if (configs.isEmpty()) throw Exception("No valid configs found in cloud subscription")
        val metadata = SubscriptionMetadata(
            profileTitle = SubscriptionLoader.unwrapProfileValue(
                SubscriptionLoader.findHeaderValue(headers, "profile-title"),
            ) ?: SubscriptionLoader.parseFilename(
                SubscriptionLoader.findHeaderValue(headers, "content-disposition"),
            ),
            updateIntervalHours = SubscriptionLoader.parseUpdateInterval { name ->
                SubscriptionLoader.findHeaderValue(headers, name)
            }?.let { minutes -> (minutes + 59) / 60 },
            updateIntervalMinutes = SubscriptionLoader.parseUpdateInterval { name ->
                SubscriptionLoader.findHeaderValue(headers, name)
            },
            subscriptionUserInfo = SubscriptionLoader.findHeaderValue(headers, "subscription-userinfo"),
            supportUrl = SubscriptionLoader.findHeaderValue(headers, "support-url"),
            webPageUrl = SubscriptionLoader.findHeaderValue(headers, "profile-web-page-url"),
            announce = SubscriptionLoader.decodeAnnounce(
                SubscriptionLoader.findHeaderValue(headers, "announce"),
            ),
            announceUrl = SubscriptionLoader.findHeaderValue(headers, "announce-url"),
        )
        // distinct drops repeated configs and keeps the order of first occurrence.
        return SubscriptionResult(configs.distinct(), metadata)
    }

    suspend fun refreshCloudSubscription(context: Context, source: SubscriptionSource): List<ServerConfig> {
        val startedAt = System.currentTimeMillis()
        return try {
            val activationToken = TokenStore.readCloudToken(context, source.id)
                ?: throw IllegalStateException("Activation token is unavailable on this device")
            // A 64-character hex token is taken as an already computed hash and only lowercased;
            // any other token is SHA-256 hashed, so both forms give the same URL shape.
            val tokenHash = if (
                activationToken.length == 64 &&
                activationToken.all { it in "0123456789abcdefABCDEF" }
            ) activationToken.lowercase(Locale.US) else sha256Hex(activationToken)
            // This check sits outside runStep, so its IllegalArgumentException message reaches
            // markUpdateFailed without a step prefix.
            require(source.url == "welmero://cloud/$tokenHash") {
                "Activation token does not match subscription"
            }
            // checkNotNull throws when no user is signed in, and runStep reports it as
            // "Authentication failed: ...".
            val ownerUid = runStep("Authentication") {
                checkNotNull(FirebaseAuth.getInstance().currentUser?.uid)
            }
            // Device collection is not wrapped in a step, so its errors carry no step name.
            val deviceInfo = DeviceInfoProvider.collect(context)
            runStep("Runtime integrity") {
                RuntimeIntegrity.verify(context)
            }
            val result = runStep("Firebase subscription") {
                loadCloudSubscription(tokenHash, ownerUid, deviceInfo)
            }
            val profiles = runStep("Configuration parsing") {
                SubscriptionLoader.toProfiles(result.configs, source)
            }
            if (profiles.isEmpty()) throw IllegalStateException("Cloud subscription contains no valid configs")
            val saved = runStep("Local subscription save") {
                SubscriptionUpdater.saveSubscription(context, source, profiles, result)
            }
            Log.i("WelmeRoCloud", "Cloud subscription refreshed: ${saved.size} configs")
            saved
        } catch (error: Exception) {
            // Cancellation is rethrown before markUpdateFailed runs, so a cancelled refresh
            // records no failure on the source.
            if (error is CancellationException) {
                throw error
            } else {
                ConfigStore.markUpdateFailed(context, source, startedAt, error.message)
                throw error
            }
        }
    }

    fun normalizeActivationToken(raw: String): String? {
        var candidate = raw.trim()
        candidate = when {
            candidate.startsWith("intent://activate/", ignoreCase = true) -> {
                candidate.substring("intent://activate/".length).substringBefore('#')
            }

            candidate.startsWith("welmero://activate/", ignoreCase = true) -> {
                candidate.substringAfterLast('/')
            }

            candidate.startsWith("welmero://subscription/", ignoreCase = true) -> {
                candidate.substringAfterLast('/')
            }

            candidate.startsWith("https://", ignoreCase = true) &&
                candidate.contains("/activate/") -> {
                candidate.substringAfterLast('/').substringBefore('?')
            }

            TOKEN_PATTERN.matches(candidate) -> candidate
            else -> return null
        }
        return candidate.trim().substringBefore('#').takeIf(TOKEN_PATTERN::matches)
    }

    /**
     * Hex-encodes each digest byte with two lowercase digits, so the result is always 64
     * characters.
     */
    private fun sha256Hex(value: String): String = MessageDigest.getInstance("SHA-256")
        .digest(value.toByteArray(Charsets.UTF_8))
        .joinToString("") { byte -> "%02x".format(byte) }

    suspend fun activateCloudSubscription(context: Context, raw: String): Pair<SubscriptionSource, List<ServerConfig>> {
        val activationToken = normalizeActivationToken(raw)
            ?: error("Invalid WelmeRo activation token")
        val tokenHash = if (
            activationToken.length == 64 &&
            activationToken.all { it in "0123456789abcdefABCDEF" }
        ) activationToken.lowercase(Locale.US) else sha256Hex(activationToken)
        // Reusing a saved firebase source with the same URL means activating the same token twice
        // refreshes that source instead of adding a duplicate.
        val existing = ConfigStore.loadSources(context)
            .firstOrNull { saved ->
                saved.type == "firebase" &&
                    saved.url == "welmero://cloud/$tokenHash"
            }
        val source = existing ?: SubscriptionSource(
            id = UUID.randomUUID().toString(),
            name = "WelmeRo Cloud",
            url = "welmero://cloud/$tokenHash",
            sourceType = SubscriptionSource.SOURCE_FIREBASE,
        )
        // The cipher picks a fresh IV on each encrypt-mode init, so the IV must be stored with the
        // ciphertext.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, TokenStore.getOrCreateKey())
        }
        val encrypted = cipher.doFinal(activationToken.toByteArray(Charsets.UTF_8))
        // Stored as IV followed by the ciphertext.
        val storedToken = cipher.iv + encrypted
        // Written as unwrapped Base64 under the source id, which replaces any earlier token for an
        // existing source.
        context.getSharedPreferences("welmero_proxy_secure", Context.MODE_PRIVATE)
            .edit()
            .putString("cloud_token_${source.id}", Base64.encodeToString(storedToken, Base64.NO_WRAP))
            .apply()
        // The source is added only after its token is stored, so the update below can find both.
        if (existing == null) ConfigStore.addSource(context, source)
        return try {
            val configs = SubscriptionUpdater.runLocked {
                switchCloudServer(context, false, source)
            }
            // Returns a Pair of the reloaded source and the configs; first throws if the source is
            // no longer saved.
            ConfigStore.loadSources(context).first { it.id == source.id } to configs
        } catch (error: Exception) {
            // Only a newly created source and its token are rolled back; a previously saved source
            // keeps the token just written.
            if (existing == null) {
                ConfigStore.removeSource(context, source.id)
                context.getSharedPreferences("welmero_proxy_secure", Context.MODE_PRIVATE)
                    .edit().remove("cloud_token_${source.id}").apply()
            }
            throw error
        }
    }

    private suspend fun <T> runStep(name: String, block: suspend () -> T): T {
        try {
            return block()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Report the innermost cause message that is available.
            val message = generateSequence<Throwable>(error) { it.cause }
                .mapNotNull { it.message }
                .lastOrNull() ?: error::class.java.simpleName
            Log.e("WelmeRoCloud", "$name failed: $message", error)
            throw IllegalStateException("$name failed: $message", error)
        }
    }
}
