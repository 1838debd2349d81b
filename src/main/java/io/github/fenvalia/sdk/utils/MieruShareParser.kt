/*
 * Turns a Mieru share link or an exported Mieru configuration into a JSON string for the app's
 * GUI. parse is the entry point and picks one of two paths. A base64 export, either JSON text or
 * binary read by MieruShareProto.clientConfig, goes through jsonEnvelope, which picks one profile.
 * A plain user:password@host link is built into a profile by simpleProfile. Both paths end in
 * envelope, which copies and checks the profile and wraps it with summary fields taken from its
 * first server and first port binding. On failure, code here reports through ErrorReporter or
 * CoroutineError and returns null.
 */
package io.github.fenvalia.sdk.utils

import android.net.Uri
import android.util.Base64
import app.core.ErrorReporter
import errors.CoroutineError
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.regex.Pattern

object MieruShareParser {
    private val MULTIPLEXING_NAMES = setOf(
        "MULTIPLEXING_DEFAULT",
        "MULTIPLEXING_OFF",
        "MULTIPLEXING_LOW",
        "MULTIPLEXING_MIDDLE",
        "MULTIPLEXING_HIGH",
    )

    private val HANDSHAKE_NAMES = setOf(
        "HANDSHAKE_DEFAULT",
        "HANDSHAKE_STANDARD",
        "HANDSHAKE_NO_WAIT",
    )

    fun parse(link: String): String? {
        val body = link.substringAfter("://", link)
        // The export path is taken when the scheme is not mierus and the part before '?' has no
        // '@', as with a bare base64 payload.
        if (!link.startsWith("mierus://") &&
            !body.substringBefore('?').contains('@')
        ) {
            // The fragment is dropped and percent-escapes are decoded before base64 decoding.
            val encoded = Uri.decode(body.substringBefore('#'))
            val bytes = encoded.decodeBase64()
            if (bytes.isEmpty()) {
                ErrorReporter.fail("Mieru export is empty")
                return null
            }
            val text = String(bytes, Charsets.UTF_8).trim()
            // Decoded text that starts with '{' is parsed as JSON. Any other bytes go to
            // MieruShareProto.clientConfig.
            val root = if (text.startsWith("{")) {
                JSONObject(text)
            } else {
                MieruShareProto.clientConfig(bytes)
            }
            return jsonEnvelope(root) ?: run {
                CoroutineError.fail("Mieru export has no profiles")
                return null
            }
        }
        val profile = simpleProfile(body) ?: return null
        return envelope(profile)?.toString()
    }

    fun jsonEnvelope(root: JSONObject): String? {
        // A missing "profiles" key returns null without a report here; parse then reports that
        // there are no profiles.
        val profiles = root.optJSONArray("profiles") ?: return null
        if (profiles.length() <= 0) {
            ErrorReporter.fail("Mieru export has no profiles")
            return null
        }
        val active = root.optString("activeProfile")
        // A non-blank activeProfile must match some profile's profileName. A blank one selects the
        // first profile.
        val profile = if (active.isNotBlank()) {
            (0 until profiles.length()).map(profiles::getJSONObject)
                .find { it.optString("profileName") == active }
                ?: run {
                    CoroutineError.fail("Mieru active profile was not found")
                    return null
                }
        } else {
            profiles.getJSONObject(0)
        }
        return envelope(profile)?.toString()
    }

    private fun simpleProfile(input: String): JSONObject? {
        val uri = Uri.parse("http://$input")
        // serverEndpoint gives the host and the port from the authority; a null result ends
        // parsing.
        val (server, defaultPort) = uri.serverEndpoint() ?: return null
        if (server.isBlank()) {
            ErrorReporter.fail("Mieru server address is missing")
            return null
        }
        // With limit 2, colons after the first stay in the password: "alice:p:w" gives name
        // "alice" and password "p:w".
        val userInfo = uri.encodedUserInfo.orEmpty().split(':', limit = 2)
        if (userInfo.size != 2) {
            ErrorReporter.fail("Mieru username or password is missing")
            return null
        }
        val username = Uri.decode(userInfo[0])
        val password = Uri.decode(userInfo[1])
        // Repeated port and protocol parameters are paired by position.
        // "?port=443&protocol=tcp&port=2000-2010&protocol=udp" gives two bindings.
        val queryPorts = uri.getQueryParameters("port")
        val queryProtocols = uri.getQueryParameters("protocol")
        val ports = JSONArray()
        if (queryPorts.isNotEmpty()) {
            if (queryPorts.size != queryProtocols.size) {
                ErrorReporter.fail("Mieru ports and protocols must have matching counts")
                return null
            }
            queryPorts.forEachIndexed { index, port ->
                ports.put(portBinding(port, queryProtocols[index]))
            }
        } else {
            // With no port parameter, at most one protocol is allowed. The protocol falls back to
            // "transport", then to TCP, and is bound to the port from the authority.
            if (queryProtocols.size > 1) {
                ErrorReporter.fail("Mieru ports and protocols must have matching counts")
                return null
            }
            val protocol = queryProtocols.firstOrNull()
                ?: uri.getQueryParameter("transport")
                ?: "TCP"
            ports.put(portBinding(defaultPort.toString(), protocol))
        }

        val profile = JSONObject()
            .put("profileName", uri.getQueryParameter("profile").orEmpty().ifBlank { "default" })
            .put(
                "user",
                JSONObject()
                    .put("name", username)
                    .put("password", password),
            )
            .put(
                "servers",
                JSONArray().put(
                    JSONObject()
                        .put(
                            if (':' in server || Pattern.compile("").matcher(server).matches()) "ipAddress"
                            else "domainName",
                            server,
                        )
                        .put("portBindings", ports),
                ),
            )
        uri.getQueryParameter("")?.let { rawMtu ->
            val mtu = rawMtu.toIntOrNull()?.takeIf { it in 1280..1400 } ?: run {
                ErrorReporter.fail("Invalid Mieru MTU")
                return null
            }
            profile.put("", mtu)
        }
        // The match ignores case and the value is stored uppercased under multiplexing.level, so
        // "multiplexing_low" becomes "MULTIPLEXING_LOW". A blank value is ignored.
        uri.getQueryParameter("multiplexing")?.takeIf { it.isNotBlank() }?.let { rawMultiplexing ->
            if (rawMultiplexing.uppercase(Locale.ROOT) !in MULTIPLEXING_NAMES) {
                ErrorReporter.fail("Invalid Mieru multiplexing mode")
                return null
            }
            profile.put(
                "multiplexing",
                JSONObject().put(
                    "level",
                    rawMultiplexing.uppercase(Locale.ROOT),
                ),
            )
        }
        // The value is checked against HANDSHAKE_NAMES ignoring case and stored uppercased.
        uri.getQueryParameter("handshake-mode")?.let { rawMode ->
            if (rawMode.uppercase(Locale.ROOT) !in HANDSHAKE_NAMES) {
                ErrorReporter.fail("Invalid Mieru handshake mode")
                return null
            }
            profile.put("handshakeMode", rawMode.uppercase(Locale.ROOT))
        }
        // The value is base64-decoded and converted by MieruShareProto.trafficPattern.
        uri.getQueryParameter("traffic-pattern")?.let { encodedPattern ->
            val bytes = encodedPattern.decodeBase64()
            profile.put("trafficPattern", MieruShareProto.trafficPattern(bytes))
        }
        return profile
    }

    /**
     * The protocol must be TCP or UDP in any case. A port containing '-', such as "2000-2010", is
     * stored as a portRange string. Otherwise the port must be an integer in 1..65535.
     */
    private fun portBinding(port: String, protocol: String): JSONObject? {
        val normalizedProtocol = protocol.uppercase(Locale.ROOT)
        if (normalizedProtocol !in setOf("TCP", "UDP")) {
            ErrorReporter.fail("Invalid Mieru transport protocol")
            return null
        }
        val binding = JSONObject().put("protocol", normalizedProtocol)
        if ('-' in port) {
            validateRange(port)
            binding.put("portRange", port)
            return binding
        }
        val value = port.toIntOrNull()
        if (value == null || value !in 1..65535) {
            ErrorReporter.fail("Invalid Mieru server port")
            return null
        }
        binding.put("port", value)
        return binding
    }

    private fun envelope(profile: JSONObject): JSONObject? {
        // Round-tripping through a string gives an independent copy, so the caller's profile is
        // not changed.
        val root = JSONObject(profile.toString())
        if (root.optString("profileName").isBlank()) root.put("profileName", "default")
        val user = root.getJSONObject("user")
        if (user.optString("name").isBlank()) {
            ErrorReporter.fail("Mieru username is missing")
            return null
        }
        if (user.optString("password").isBlank() &&
            user.optString("hashedPassword").isBlank()
        ) {
            ErrorReporter.fail("Mieru password is missing")
            return null
        }
        val servers = root.getJSONArray("servers")
        if (servers.length() <= 0) {
            ErrorReporter.fail("Mieru server address is missing")
            return null
        }
        // Every server needs a host and at least one binding. Every binding's port is checked, and
        // its protocol is rewritten through transport().
        for (serverIndex in 0 until servers.length()) {
            val server = servers.getJSONObject(serverIndex)
            if (server.host().isBlank()) {
                ErrorReporter.fail("Mieru server address is missing")
                return null
            }
            if (server.has("ipAddress")) {
                server.put("ipAddress", server.getString("ipAddress").trim())
            }
            val portBindings = server.getJSONArray("portBindings")
            if (portBindings.length() <= 0) {
                ErrorReporter.fail("Mieru server port is missing")
                return null
            }
            for (bindingIndex in 0 until portBindings.length()) {
                val binding = portBindings.getJSONObject(bindingIndex)
                // Called only for its checks and failure reports; the port value is not used here.
                binding.port()
                binding.put("protocol", binding.transport())
            }
        }
        // The summary fields describe only the first server and its first binding.
        val firstServer = servers.getJSONObject(0)
        val host = firstServer.host()
        val firstBinding = firstServer.getJSONArray("portBindings").getJSONObject(0)
        val port = firstBinding.port()
        // IPv6 hosts are bracketed: host "::1" with port 443 gives "[::1]:443". For a range
        // binding the port is the range start, so "2000-2010" shows 2000.
        val display = "${if (':' in host) "[$host]" else host}:$port"
        val gui = JSONObject()
            .put("_protocol", "__mieru__")
            .put("server", display)
            .put("server_host", host)
            .put("server_port", port)
            .put("username", user.getString("name"))
            .put("password", user.optString("password"))
            .put("transport", firstBinding.transport())
            .put(
                "multiplexing",
                root.optJSONObject("multiplexing")?.optString("level")
                    ?.ifBlank { null } ?: "MULTIPLEXING_LOW",
            )
            .put("mieruProfile", root)
        return gui
    }

    /**
     * domainName takes priority and ipAddress is used only when domainName is blank.
     */
    private fun JSONObject.host(): String =
        optString("domainName").ifBlank { optString("ipAddress") }.trim()

    /**
     * A binding may hold a port or a portRange, not both. A range yields its start port. Any
     * failure is reported and yields 0.
     */
    private fun JSONObject.port(): Int {
        val hasPort = has("port")
        val hasRange = has("portRange")
        if (hasPort && hasRange) {
            ErrorReporter.fail("Mieru binding has both port and port range")
            return 0
        }
        if (hasRange) {
            return validateRange(getString("portRange"))
        }
        return optInt("port", 0).takeIf { it in 1..65535 } ?: run {
            ErrorReporter.fail("Invalid Mieru server port")
            return 0
        }
    }

    /**
     * Accepts the protocol as a name or a number, mapping 2 to TCP and 1 to UDP. Any other value
     * is reported and yields null.
     */
    private fun JSONObject.transport(): String? = when (val protocol = opt("protocol")) {
        "TCP", 2 -> "TCP"
        "UDP", 1 -> "UDP"
        else -> {
            CoroutineError.failWith(protocol, "Invalid Mieru transport protocol: ")
            null
        }
    }

    /**
     * Expects exactly one '-' between two integers with 1 <= start <= end <= 65535. "8000-8010"
     * returns 8000, while "9000-8000" is reported and returns 0.
     */
    private fun validateRange(value: String): Int {
        val parts = value.split('-')
        if (parts.size != 2) {
            ErrorReporter.fail("Invalid Mieru port range")
            return 0
        }
        val start = parts[0].toIntOrNull()
        val end = parts[1].toIntOrNull()
        if (start == null || end == null || start !in 1..65535 || start > end || end > 65535) {
            ErrorReporter.fail("Invalid Mieru port range")
            return 0
        }
        return start
    }

    private fun String.decodeBase64(): ByteArray {
        // Maps the URL-safe base64 alphabet ('-', '_') to the standard one before decoding.
        val normalized = replace('-', '+').replace('_', '/')
        return Base64.decode(normalized, Base64.DEFAULT)
    }
}
