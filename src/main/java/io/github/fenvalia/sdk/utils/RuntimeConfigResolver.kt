/*
 * Turns pasted proxy configuration text into a resolved string and memoizes the results. resolve
 * sends trimmed JSON objects through MieruShareParser.jsonEnvelope, then hysteriaJsonEnvelope, and
 * otherwise keeps the text, while any other input goes to LinkParser.parse. hysteriaJsonEnvelope
 * flattens an outbounds config holding a single Hysteria proxy into one JSON object tagged with
 * _protocol __hysteria2__, and isHysteriaClientJson turns the parse errors it throws into false.
 */
package io.github.fenvalia.sdk.utils

import app.core.ErrorReporter
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

object RuntimeConfigResolver {
    /**
     * Shared by all callers without locking, and keyed by the caller's hash joined with the hash
     * of the trimmed text.
     */
    private val cache = ConcurrentHashMap<String, String>()
    private const val MAX_CACHE_ENTRIES = 192

    /**
     * Produces 64 lowercase hex characters, two per SHA-256 byte, so inputs that differ only in
     * outer whitespace hash the same.
     */
    fun rawHash(raw: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(raw.trim().toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun hexByte(byte: Byte): CharSequence = "%02x".format(byte)

    /**
     * Blank input is reported and yields null; text starting with '{' that is not valid JSON makes
     * the JSONObject constructor throw, and that exception is not caught here.
     */
    fun resolve(raw: String, rawHash: String = rawHash(raw)): String? {
        val trimmedRaw = raw.trim()
        if (trimmedRaw.isEmpty()) {
            ErrorReporter.report("Config is empty")
            return null
        }

        val cacheKey = "$rawHash:${rawHash(trimmedRaw)}"
        cache[cacheKey]?.let { return it }

        val resolved = if (trimmedRaw.startsWith("{")) {
            val json = JSONObject(trimmedRaw)
            MieruShareParser.jsonEnvelope(json)
                ?: hysteriaJsonEnvelope(trimmedRaw)
                ?: trimmedRaw
        } else {
            LinkParser.parse(trimmedRaw)
        }
        // Reaching 192 entries empties the whole map rather than evicting one entry, which keeps
        // memory bounded but means later inputs are recomputed.
        if (cache.size >= MAX_CACHE_ENTRIES) {
            cache.clear()
        }
        cache[cacheKey] = resolved
        return resolved
    }

    internal fun hysteriaJsonEnvelope(raw: String): String? {
        val root = JSONObject(raw)
        if (root.optString("_protocol") == "__hysteria2__") {
            return root.toString()
        }
        val outbounds = root.optJSONArray("outbounds") ?: return null
        val proxyOutbounds = buildList {
            for (i in 0 until outbounds.length()) {
                val outbound = outbounds.optJSONObject(i) ?: continue
                // Direct, block and DNS outbounds are routing helpers rather than servers, so they
                // are skipped when picking the proxy.
                if (outbound.optString("protocol").lowercase() !in setOf("freedom", "blackhole", "dns")) {
                    add(outbound)
                }
            }
        }
        // Zero or several proxy outbounds leave the server ambiguous, so the method gives up and
        // the caller falls back to other handling.
        if (proxyOutbounds.size != 1) return null

        val outbound = proxyOutbounds.single()
        val protocol = outbound.optString("protocol").lowercase()
        if (protocol !in setOf("hysteria", "hysteria2", "hy2")) return null

        val settings = outbound.optJSONObject("settings") ?: JSONObject()
        val streamSettings = outbound.optJSONObject("streamSettings") ?: JSONObject()
        // streamSettings is checked before settings, and an empty object stands in so that later
        // reads yield empty strings.
        val hysteriaSettings = streamSettings.optJSONObject("hysteriaSettings")
            ?: settings.optJSONObject("hysteriaSettings")
            ?: JSONObject()
        val network = streamSettings.optString("network").lowercase()
        if (network.isNotEmpty() && network !in setOf("hysteria", "hysteria2", "hy2")) return null

        val serverInfo = splitHostPort(settings.firstText("address", "server", "host"))
        val server = serverInfo.first
        // An explicit port key wins, then a port embedded in the address, then 443, and
        // out-of-range values also become 443. For example, the address [2001:db8::1]:8443 with no
        // port key gives host 2001:db8::1 and port 8443.
        val port = settings.optInt("port", serverInfo.second ?: 443).takeIf { it in 1..65535 } ?: 443
        val password = hysteriaSettings.firstText("auth", "password", "authString")
            .ifEmpty { settings.firstText("auth", "password", "authString") }
        if (server.isBlank()) {
            ErrorReporter.report("Hysteria2 JSON server address is missing")
            return null
        }
        if (password.isEmpty()) {
            ErrorReporter.report("Hysteria2 JSON auth password is missing")
            return null
        }

        val tlsSettings = streamSettings.optJSONObject("tlsSettings") ?: JSONObject()
        val alpn = tlsSettings.opt("alpn").jsonText().takeIf { it.isNotBlank() }
        val obfs = hysteriaSettings.optJSONObject("obfs")
        return JSONObject().apply {
            put("_protocol", "__hysteria2__")
            put("server", server.formatServer(port))
            put("server_host", server)
            put("server_port", port)
            put("auth", password)
            put("sni", tlsSettings.firstText("serverName", "sni").ifEmpty { server })
            // allowInsecure takes precedence, and insecure is read only when allowInsecure is
            // absent, defaulting to false.
            put("insecure", tlsSettings.optBoolean("allowInsecure", tlsSettings.optBoolean("insecure", false)))
            hysteriaSettings.firstText("obfsType", "obfs_type", "obfs").ifEmpty { obfs.firstText("type") }
                .takeIf { it.isNotEmpty() }
                ?.let { put("obfs_type", it) }
            // The search order is hysteriaSettings keys, then the obfs object, then the settings
            // object nested inside obfs.
            hysteriaSettings.firstText("obfsPassword", "obfs_password").ifEmpty { obfs.firstText("password") }
                .ifEmpty {
                    obfs?.optJSONObject("settings").firstText("password")
                }
                .takeIf { it.isNotEmpty() }
                ?.let { put("obfs_password", it) }
            alpn?.let { put("alpn", it) }
            tlsSettings.firstText("pinSHA256", "pinSha256", "pin_sha256")
                .takeIf { it.isNotEmpty() }
                ?.let { put("pin_sha256", it) }
        }.toString()
    }

    fun isHysteriaClientJson(raw: String): Boolean {
        return runCatching { hysteriaJsonEnvelope(raw) }.getOrNull() != null
    }

    /**
     * Only String values count, so numeric fields are skipped. It returns the first value that is
     * non-empty after trimming, or an empty string, also when the receiver is null.
     */
    private fun JSONObject?.firstText(vararg keys: String): String {
        if (this == null) return ""
        for (key in keys) {
            val value = opt(key) as? String ?: continue
            val cleaned = value.trim()
            if (cleaned.isNotEmpty()) return cleaned
        }
        return ""
    }

    /**
     * A host containing a colon is an IPv6 literal and gets brackets, so ::1 with port 443 becomes
     * [::1]:443.
     */
    private fun String.formatServer(port: Int): String {
        return if (contains(':')) "[$this]:$port" else "$this:$port"
    }

    /**
     * An ALPN array such as ["h3","h2"] becomes h3,h2 with blank entries dropped, and any other
     * type yields an empty string.
     */
    private fun Any?.jsonText(): String {
        return when (this) {
            is JSONArray -> (0 until length())
                .mapNotNull { optString(it).takeUnless(String::isBlank) }
                .joinToString(",")
            is String -> this
            else -> ""
        }
    }

    /**
     * A port is split off only after a closing bracket or at exactly one colon with a non-blank
     * host and a numeric port. So example.com:8443 splits, while a bare IPv6 address comes back
     * whole with a null port.
     */
    private fun splitHostPort(value: String): Pair<String, Int?> {
        if (value.startsWith("[")) {
            val end = value.indexOf(']')
            if (end > 1) {
                val host = value.substring(1, end)
                val port = value.substring(end + 1).removePrefix(":").toIntOrNull()
                return host to port
            }
        }
        if (value.count { it == ':' } == 1) {
            val host = value.substringBefore(':')
            val port = value.substringAfter(':').toIntOrNull()
            if (host.isNotBlank() && port != null) return host to port
        }
        return value to null
    }
}
