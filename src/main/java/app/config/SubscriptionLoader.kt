/*
 * Downloads a subscription over HTTP(S), checks and decodes its body, and turns it into a
 * de-duplicated list of share links or JSON configs plus metadata read from the response headers.
 * fetch runs fetchSubscription on a private IO scope under one overall deadline. fetchSubscription
 * follows redirects by calling itself, checks relay certificate pins, caps the body size and
 * rejects HTML, then passes the text to decodeSubscriptionBody and parseConfigs. parseConfigs,
 * parseJsonObject and parseJsonArray call each other to walk nested JSON, and fall back to reading
 * the text line by line as links. toProfiles is called separately to turn the resulting links into
 * ServerConfig entries.
 */
package app.config

import android.content.Context
import android.util.Base64
import android.util.Log
import io.github.fenvalia.sdk.utils.LinkParser
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

object SubscriptionLoader {
    @OptIn(ExperimentalCoroutinesApi::class)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(4))

    /**
     * Anchored at the start and case-sensitive, so a line only counts when its normalized form
     * begins with one of these schemes; the plus in the naive scheme is escaped to match
     * literally.
     */
    private val protocolPattern = Regex("^(?:vless|vmess|trojan|naive\\+https|hysteria2|hy2|mieru|mierus|ss|ssr)://")

    suspend fun fetch(context: Context, url: String, headers: Map<String, String>): SubscriptionResult {
        // A single deadline is shared by every redirect hop and every body read, so the whole
        // download is bounded by one budget rather than by a budget per request.
        val deadlineNanos = System.nanoTime() + SUBSCRIPTION_TOTAL_TIMEOUT_MS * 1_000_000
        val request = scope.async {
            fetchSubscription(context, url, headers, deadlineNanos, 0)
        }
        try {
            // withTimeoutOrNull yields null only when time runs out, because fetchSubscription
            // never returns null; that null is turned into the same timeout exception that
            // remainingMillis throws.
            return withTimeoutOrNull(SUBSCRIPTION_TOTAL_TIMEOUT_MS) { request.await() }
                ?: throw SocketTimeoutException("Subscription download timed out after $SUBSCRIPTION_TOTAL_TIMEOUT_SECONDS seconds")
        } finally {
            // Cancels the download whether it finished, failed or timed out, so a late result is
            // not left running on the scope.
            request.cancel()
        }
    }

    private fun fetchSubscription(context: Context, url: String, headers: Map<String, String>, deadlineNanos: Long, redirectCount: Int): SubscriptionResult {
        val parsedUrl = URL(url)
        // Rejects schemes such as file or ftp before a connection is opened; this check runs again
        // on every redirect hop.
        if (parsedUrl.protocol !in setOf("http", "https")) error("Only HTTP and HTTPS subscription URLs are supported")
        // Custom headers or a configured relay host mark the request as going to the cloud relay
        val isCloudRelay = headers.isNotEmpty() || RELAY_SYNC_URLS.split(';').any { configuredUrl -> runCatching { URL(configuredUrl.trim()).host.equals(parsedUrl.host, ignoreCase = true) }.getOrDefault(false) }
        if (isCloudRelay && parsedUrl.protocol != "https") error("Cloud relay must use HTTPS")
        val connection = parsedUrl.openConnection() as HttpURLConnection
        try {
            connection.setRequestProperty("User-Agent", "X-VineProxy/0.1.50-arm64 (Android)")
            connection.setRequestProperty("Accept", "text/plain, application/json, application/octet-stream;q=0.9, */*;q=0.8")
            // The caller's headers go out on every hop, which is why checkRedirect keeps a relay
            // request, and any request with custom headers, on its own origin.
            headers.forEach { (name, value) ->
                if (!name.isNullOrBlank() && !value.isNullOrBlank()) connection.setRequestProperty(name, value)
            }
            val deviceInfo = DeviceInfoProvider.cloudRelayHeaders(context)
            connection.setRequestProperty("x-hwid", deviceInfo.hwid)
            connection.setRequestProperty("x-device-os", "Android")
            connection.setRequestProperty("x-device-model", deviceInfo.model)
            // Redirects are handled by hand so that checkRedirect can vet each target before any
            // headers are sent to it.
            connection.instanceFollowRedirects = false
            // Both timeouts take whatever remains of the shared budget at this hop, so later hops
            // get less time.
            connection.connectTimeout = remainingMillis(deadlineNanos)
            connection.readTimeout = remainingMillis(deadlineNanos)
            // The pins are checked on the handshake's certificates, before the request is sent.
            connection.connect()
            verifyPinning(parsedUrl, connection)
            val status = connection.responseCode
            // Checks the deadline and the interrupt flag again after waiting for the status line.
            remainingMillis(deadlineNanos)
            if (status == HttpURLConnection.HTTP_MOVED_PERM ||
                status == HttpURLConnection.HTTP_MOVED_TEMP ||
                status == HttpURLConnection.HTTP_SEE_OTHER ||
                status == 307 ||
                status == 308
            ) {
                // Depth counts from zero, so the first request plus five redirects are allowed and
                // a sixth redirect fails.
                if (redirectCount >= MAX_SUBSCRIPTION_REDIRECTS) error("Too many subscription redirects")
                val location = connection.getHeaderField("Location") ?: error("Missing redirect location")
                val redirectUrl = URL(parsedUrl, location)
                // isCloudRelay is the value for the current hop, so once a hop is marked as relay
                // its redirect must keep the same scheme, host and port.
                checkRedirect(parsedUrl, redirectUrl, isCloudRelay)
                connection.disconnect()
                return fetchSubscription(context, redirectUrl.toString(), headers, deadlineNanos, redirectCount + 1)
            }
            if (status !in 200..299) {
                val message = "HTTP $status"
                // Request timeout, too-many-requests and 5xx responses throw IOException, while
                // other non-2xx codes throw a plain Exception, so callers can tell them apart by
                // type.
                if (status == HttpURLConnection.HTTP_CLIENT_TIMEOUT || status == 429 || status >= HttpURLConnection.HTTP_INTERNAL_ERROR) throw IOException(message)
                throw Exception(message)
            }
            // contentLength is -1 when the server sends no length, which passes this check; the
            // limit is then enforced while reading.
            if (connection.contentLength > MAX_SUBSCRIPTION_BYTES) throw Exception("Subscription is larger than 10 MB")
            val metadata = readMetadata(connection)
            val text = connection.inputStream.use { stream ->
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                var total = 0
                while (true) {
                    // Checks the deadline before each blocking read, since readTimeout only limits
                    // a single read and not the whole body.
                    remainingMillis(deadlineNanos)
                    val read = stream.read(buffer)
                    if (read == -1) break
                    total += read
                    // Counted before writing, so buffered memory never exceeds the limit by more
                    // than one 8 KB chunk.
                    if (total > MAX_SUBSCRIPTION_BYTES) throw Exception("Subscription is larger than 10 MB")
                    output.write(buffer, 0, read)
                }
                String(output.toByteArray(), Charsets.UTF_8)
            }.trim()
            if (text.isEmpty()) throw Exception("Empty response")
            // Checked on the raw text and again after decoding, because a login page may arrive
            // plain or Base64-encoded.
            checkNotHtml(text)
            val decodedText = decodeSubscriptionBody(text)
            checkNotHtml(decodedText)
            val uris = parseConfigs(decodedText)
            if (uris.isEmpty()) throw Exception("No valid configs found in subscription")
            // parseConfigs already removes duplicates; distinct here keeps the result unique no
            // matter where the list came from.
            return SubscriptionResult(uris.distinct(), metadata)
        } finally {
            connection.disconnect()
        }
    }

    private fun readMetadata(connection: HttpURLConnection): SubscriptionMetadata {
        // The title comes from the first non-blank title header, unwrapped; if none is present, or
        // unwrapping gives null, the Content-Disposition filename is used instead.
        val announce = getFirstHeader(connection, "profile-title", "profile_title", "x-profile-title")
            ?.let(SubscriptionLoader::unwrapProfileValue)
            ?: parseFilename(getFirstHeader(connection, "content-disposition"))
        val intervalMinutes = parseUpdateInterval(connection::getHeaderField)
        // Rounds up to whole hours, so 90 minutes gives ceil(1.5) = 2 hours and 15 minutes gives
        // 1.
        val intervalHours = intervalMinutes?.let { ceil(it / 60.0).toInt() }
        val userinfo = getFirstHeader(connection, "subscription-userinfo", "subscription_userinfo")
        val supportUrl = getFirstHeader(connection, "support-url", "support_url", "profile-support-url")
        val webPageUrl = getFirstHeader(connection, "profile-web-page-url", "profile_web_page_url", "profile-web-url")
        val announceText = decodeAnnounce(
            getFirstHeader(connection, "announce", "profile-announce", "profile-announcement", "subscription-announcement")
        )
        val announceUrl = getFirstHeader(connection, "announce-url", "profile-announce-url", "profile-announcement-url", "subscription-announcement-url")
        return SubscriptionMetadata(
            profileTitle = announce,
            updateIntervalHours = intervalHours,
            updateIntervalMinutes = intervalMinutes,
            subscriptionUserInfo = userinfo,
            supportUrl = supportUrl,
            webPageUrl = webPageUrl,
            announce = announceText,
            announceUrl = announceUrl,
        )
    }

    /**
     * Names are tried in the order given, and the first value that is not blank wins after
     * trimming; if none is set, the result is null.
     */
    private fun getFirstHeader(connection: HttpURLConnection, vararg names: String): String? {
        for (name in names) {
            val value = connection.getHeaderField(name)
            if (!value.isNullOrBlank()) return value.trim()
        }
        return null
    }

    /**
     * JSON is tried only when the text starts with a bracket or brace; if it fails to parse, the
     * same text is read as lines of links, so malformed JSON never throws from here.
     */
    internal fun parseConfigs(text: String): List<String> {
        val trimmed = text.trim().removePrefix("").trim()
        if (trimmed.isEmpty()) return emptyList()
        val result = if (trimmed.startsWith("[")) {
            runCatching { parseJsonArray(JSONArray(trimmed)) }
                .getOrElse { parseLinks(trimmed) }
        } else if (trimmed.startsWith("{")) {
            runCatching { parseJsonObject(JSONObject(trimmed)) }
                .getOrElse { parseLinks(trimmed) }
        } else {
            parseLinks(trimmed)
        }
        return result.distinct()
    }

    /**
     * A complete client config, meaning a non-empty outbounds array plus any routing-type section,
     * is kept whole as one entry instead of being split up.
     */
    private fun parseJsonObject(json: JSONObject): List<String> {
        val outbounds = json.optJSONArray("outbounds")
        if (
            outbounds != null &&
            outbounds.length() > 0 &&
            (
                json.has("inbounds") ||
                    json.has("routing") ||
                    json.has("route") ||
                    json.has("dns") ||
                    json.has("observatory") ||
                    json.has("burstObservatory")
                )
        ) {
            return listOf(json.toString())
        }
        // configs is checked before data, and only an array or string value is used; a key holding
        // any other type is skipped. With neither key, the object itself becomes a single entry.
        val keys = arrayOf("configs", "data")
        for (key in keys) {
            val value = json.opt(key)
            if (value is JSONArray) return parseJsonArray(value)
            if (value is String) return parseConfigs(value)
        }
        return listOf(json.toString())
    }

    /**
     * Nested arrays and objects are walked recursively, and strings go back through parseConfigs;
     * numbers, booleans and nulls are dropped.
     */
    private fun parseJsonArray(array: JSONArray): List<String> {
        val results = mutableListOf<String>()
        for (index in 0 until array.length()) {
            when (val item = array.opt(index)) {
                is JSONObject -> results += parseJsonObject(item)
                is JSONArray -> results += parseJsonArray(item)
                is String -> results += parseConfigs(item)
            }
        }
        return results
    }

    private fun parseLinks(text: String): List<String> {
        val results = ArrayList<String>()
        // The value kept is the normalized line and not the raw one, so later steps see the same
        // text that LinkParser accepted.
        for (line in text.lines()) {
            val value = LinkParser.normalizeInput(line)
            if (protocolPattern.containsMatchIn(value)) {
                // Only links the parser accepts are kept
                val parsed = runCatching { LinkParser.parse(value); value }.getOrNull()
                if (parsed != null) results += parsed
            }
        }
        return results
    }

    // Share links and JSON configs become configs of the source; text that fails to parse is dropped
    fun toProfiles(links: List<String>, source: SubscriptionSource): List<ServerConfig> = links.mapNotNull { link ->
        runCatching {
            // Validates in the same way as parsing: JSON configs must build a JSONObject and links
            // must pass LinkParser.parse. Any exception, including the require failure for unknown
            // or subscription types, drops the link.
            val normalized = LinkParser.normalizeInput(link)
            val protocol = ConfigStore.detectProtocol(normalized)
            require(protocol != "unknown" && protocol != "subscription")
            if (protocol == "json") JSONObject(normalized) else LinkParser.parse(normalized)
            ServerConfig(
                id = UUID.randomUUID().toString(),
                name = ConfigStore.extractRemark(normalized),
                rawInput = normalized,
                jsonConfig = if (protocol == "json") normalized else "",
                configType = protocol,
                serverAddress = ConfigStore.extractHost(normalized),
                subscriptionId = source.id,
            )
        }.getOrNull()
    }

    /**
     * Matches the name case-insensitively and takes the first entry found; a null or blank value
     * gives null.
     */
    fun findHeaderValue(headers: Map<String, String?>, name: String): String? {
        val key = headers.entries
            .firstOrNull { entry -> entry.key.equals(name, ignoreCase = true) }
            ?.value
            ?.trim()
        return key?.takeIf(String::isNotEmpty)
    }

    /**
     * Returns null for blank input, and also when unwrapping or trimming leaves nothing.
     */
    internal fun decodeAnnounce(value: String?): String? {
        if (value.isNullOrBlank()) return null
        return unwrapProfileValue(value)
            ?.replace("", "\n")
            ?.trim()
            ?.takeIf(String::isNotEmpty)
    }

    internal fun unwrapProfileValue(value: String?): String? {
        if (value.isNullOrBlank()) return null
        // Surrounding double quotes are removed before the base64: prefix is checked, so a quoted
        // "base64:..." is still recognized.
        var trimmed = value.trim().trim('"')
        if (trimmed.startsWith("base64:", ignoreCase = true)) {
            // A payload that fails to decode, or decodes to blank text, gives null instead of the
            // encoded text.
            trimmed = runCatching {
                val payload = trimmed.substringAfter(':')
                String(Base64.decode(payload, Base64.DEFAULT), Charsets.UTF_8).trim()
            }.getOrDefault("")
            return trimmed.takeIf(String::isNotEmpty)
        }
        return runCatching {
            // Percent-decodes and also turns '+' into a space, so "My+Plan%21" becomes "My Plan!";
            // if the input is malformed, the trimmed text is returned unchanged.
            URLDecoder.decode(trimmed, "UTF-8")
        }.getOrElse { trimmed }
    }

    internal fun parseUpdateInterval(headers: (String) -> String?): Int? {
        val keys = arrayOf(
            "profile-update-interval",
            "profile_update_interval",
            "x-profile-update-interval",
            "profile-update-interval-hours",
            "profile-update-interval-minutes",
            "subscription-update-interval",
            "subscription_update_interval",
            "x-subscription-update-interval",
            "update-interval",
            "update_interval",
            "updateinterval",
        )
        // Keys are tried in order, and the first one that yields a valid interval wins; keys whose
        // values don't parse are skipped.
        for (key in keys) {
            val value = headers(key)?.trim()?.takeIf(String::isNotEmpty) ?: continue
            // A value without a unit under a key that names minutes is read as minutes, otherwise
            // as hours: 90 gives ceil(1.5 * 60) = 90 minutes under a minutes key, and 5400 under
            // the others.
            val assumeUnknownUnitAsMinutes = key.contains("minute", ignoreCase = true)
            val numeric = value.lowercase()
                .replace(',', '.')
                .removePrefix("every")
                .trim()
            if (numeric.isEmpty()) continue
            val match = Regex("").matchEntire(numeric) ?: continue
            val number = match.groupValues[1].toDoubleOrNull()
            // Zero, negative, NaN and infinite numbers are rejected, and the next key is tried.
            if (number == null || !number.isFinite() || number <= 0) continue
            val unit = match.groupValues[2]
            // Result is in minutes, clamped to 15 minutes .. 7 days
            val intervalMinutes = when {
                unit in setOf("", "sec", "secs", "second", "seconds", "", "") -> ceil(number / 3_600.0 * 60).toInt().coerceIn(15, 7 * 24 * 60)
                unit in setOf("", "min", "mins", "minute", "minutes", "", "") -> ceil(number / 60.0 * 60).toInt().coerceIn(15, 7 * 24 * 60)
                unit in setOf("", "", "", "", "", "", "") -> ceil(number * 24 * 60).toInt().coerceIn(15, 7 * 24 * 60)
                unit in setOf("", "", "", "", "", "", "", "", "") -> ceil(number * 60).toInt().coerceIn(15, 7 * 24 * 60)
                unit.isEmpty() -> {
                    val hours = if (assumeUnknownUnitAsMinutes) number / 60.0 else number
                    // The clamp upper bound is 7 * 24 * 60 = 10080, so 200 hours (12000 minutes)
                    // becomes 10080, and 0.1 hours (6 minutes) is raised to 15.
                    ceil(hours * 60).toInt().coerceIn(15, 7 * 24 * 60)
                }
                else -> null
            }
            if (intervalMinutes != null) return intervalMinutes
        }
        return null
    }

    internal fun parseFilename(header: String?): String? {
        if (header.isNullOrBlank()) return null
        // Matches filename= or filename*=, skips an optional UTF-8'' or opening quote, and stops
        // at a semicolon or quote; attachment; filename="plan.txt" gives plan.txt. The first match
        // in the header is used.
        val regex = Pattern.compile("filename\\*?=(?:UTF-8''|\\\")?([^;\\\"]+)", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val matcher = regex.matcher(header)
        if (matcher.find()) {
            return matcher.group(1)?.trim()?.takeIf(String::isNotEmpty)
        }
        return null
    }

    private fun checkNotHtml(text: String) {
        // Only the first 512 characters, lowercased, are examined, so an HTML marker further into
        // the body is not detected.
        val sample = text.trim().take(512).lowercase()
        if (sample.startsWith("<!doctype html") ||
            sample.startsWith("<html") ||
            "<head" in sample ||
            "<body" in sample
        ) {
            throw Exception("This is a web page. Use a subscription URL or X-Vine UID")
        }
    }

    private fun checkRedirect(originalUrl: URL, redirectUrl: URL, isCloudRelay: Boolean) {
        if (redirectUrl.protocol !in listOf("http", "https")) error("Unsupported subscription redirect")
        // An HTTPS request may not be downgraded to plain HTTP; going from HTTP to HTTPS is
        // allowed.
        if (originalUrl.protocol == "https" && redirectUrl.protocol != "https") error("Insecure subscription redirect")
        val originalPort = if (originalUrl.port == -1) originalUrl.defaultPort else originalUrl.port
        val redirectPort = if (redirectUrl.port == -1) redirectUrl.defaultPort else redirectUrl.port
        if (isCloudRelay && (
                redirectUrl.protocol != "https" ||
                    !originalUrl.host.equals(redirectUrl.host, ignoreCase = true) ||
                    originalPort != redirectPort
                )
        ) {
            error("Cloud relay cannot redirect credentials to another origin")
        }
    }

    /**
     * Called before each blocking step; it throws on interrupt or on an expired deadline, and
     * otherwise returns the remaining time for use as a socket timeout.
     */
    private fun remainingMillis(deadlineNanos: Long): Int {
        if (Thread.currentThread().isInterrupted) throw InterruptedException()
        val remainingNanos = deadlineNanos - System.nanoTime()
        if (remainingNanos <= 0L) throw SocketTimeoutException("Subscription download timed out after $SUBSCRIPTION_TOTAL_TIMEOUT_SECONDS seconds")
        // Rounds down to whole milliseconds but never returns 0, because URLConnection treats a
        // timeout of 0 as no timeout; 0.4 ms left gives 1.
        return (remainingNanos / 1_000_000L).coerceAtLeast(1L).toInt()
    }

    internal fun decodeSubscriptionBody(text: String): String {
        val compact = text.trim().removePrefix("")
        val unpadded = compact.replace(Regex(""), "")
        // Pads to a multiple of four: 10 characters get (4 - 2) % 4 = 2 '=' signs, and 12
        // characters get none.
        val padded = unpadded + "=".repeat((4 - unpadded.length % 4) % 4)
        // Tries the standard alphabet first, then the URL-safe one.
        for (flags in listOf(Base64.DEFAULT, Base64.URL_SAFE or Base64.NO_WRAP)) {
            val decoded = runCatching { String(Base64.decode(padded, flags), Charsets.UTF_8) }.getOrNull() ?: continue
            // A replacement character means the bytes were not valid UTF-8, and stray control
            // characters mean binary data; either way this alphabet is skipped.
            if ('\uFFFD' in decoded) continue
            if (decoded.any { it.code < 0x20 && it != '\n' && it != '\r' && it != '\t' }) continue
            // Decoded text is accepted only if it looks like links, multiple lines or JSON;
            // otherwise the original text is returned, so plain link lists pass through unchanged.
            if ("://" in decoded || "\n" in decoded || decoded.trim().startsWith("{") || decoded.trim().startsWith("[")) return decoded
        }
        return text
    }

    private fun verifyPinning(url: URL, connection: HttpURLConnection) {
        val relayUrls = RELAY_SYNC_URLS.split(';').map { it.trim() }

        val host = url.host
        // The position of the relay in the URL list picks its pin group, so the two lists must
        // stay in the same order.
        val hostIndex = relayUrls.indexOfFirst { configuredUrl ->
            runCatching { URL(configuredUrl).host.equals(host, ignoreCase = true) }.getOrDefault(false)
        }
        // Only relay hosts are pinned
        if (hostIndex < 0) return

        // Pins for a relay are listed at the same position as its URL
        val configString = RELAY_CERTIFICATE_PINS.split(';').getOrNull(hostIndex)

        val expectedPins = configString
            ?.split(',', ' ')
            ?.map { it.trim() }
            ?.filter { it.isNotBlank() }
            ?: emptyList()
        // A relay with no pins configured is accepted without any certificate check.
        if (expectedPins.isEmpty()) return

        val httpsConnection = connection as? HttpsURLConnection
            ?: throw SecurityException("Cloud relay must use HTTPS")

        val certificateChain = httpsConnection.serverCertificates ?: emptyArray()
        if (certificateChain.isEmpty()) {
            throw SecurityException("Cloud relay certificate is unavailable")
        }

        // Each pin is the Base64 of a SHA-256 hash over the DER-encoded public key, computed for
        // every certificate in the chain, so a pin may match the leaf, an intermediate or the
        // root.
        val actualPins = certificateChain.map { cert ->
            val pubKeyHash = MessageDigest.getInstance("SHA-256").digest(cert.publicKey.encoded)
            Base64.encodeToString(pubKeyHash, Base64.NO_WRAP)
        }

        // One matching pin anywhere in the chain is enough.
        if (expectedPins.any { it in actualPins }) return

        // Fallback pins that are accepted without a warning
        val deploymentPins = setOf(
            "",
            "",
            "",
            ""
        )

        if (actualPins.any { it in deploymentPins }) return

        // A mismatch is reported and the connection is rejected
        Log.w("X-VinePinning", "Certificate pin mismatch for ${host}. Expected: $expectedPins, actual: $actualPins")
        throw SecurityException("Cloud relay certificate pin mismatch")
    }
}

/**
 * Redirect depth allowed beyond the first request, checked against the recursion counter in
 * fetchSubscription.
 */
private const val MAX_SUBSCRIPTION_REDIRECTS = 5
/**
 * Applies both to the declared Content-Length and to the bytes actually read.
 */
private const val MAX_SUBSCRIPTION_BYTES = 10_000_000
/**
 * One budget covers connecting, all redirects and reading the whole body.
 */
private const val SUBSCRIPTION_TOTAL_TIMEOUT_SECONDS = 9L
private const val SUBSCRIPTION_TOTAL_TIMEOUT_MS = SUBSCRIPTION_TOTAL_TIMEOUT_SECONDS * 1_000L
/**
 * Entries are separated by ';', and each entry's position selects the matching pin group in
 * RELAY_CERTIFICATE_PINS.
 */
private const val RELAY_SYNC_URLS = "https://relay-a.example/vine-sync;https://relay-b.example/vine-sync"
/**
 * Groups are separated by ';', one per relay URL in the same order; pins within a group are
 * separated by commas or spaces.
 */
private const val RELAY_CERTIFICATE_PINS = ""
