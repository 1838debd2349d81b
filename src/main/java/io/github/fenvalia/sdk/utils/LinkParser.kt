/*
 * Turns a pasted share link into the config string the engine runs. parse cleans the input with
 * normalizeInput, picks a branch by the lowercased scheme, and builds an Xray outbound through
 * uriOutbound, vmessOutbound or shadowsocksOutbound. xrayConfig then wraps that outbound with a
 * SOCKS inbound and direct and block outbounds. Hysteria2 links become a flat JSON envelope marked
 * by "_protocol", which isHysteria2Config and isMieruConfig recognise later. Mieru links go to
 * MieruShareParser, and prepareXrayRuntimeConfig adds the SOCKS inbound to JSON configs that lack
 * one.
 */
package io.github.fenvalia.sdk.utils

import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns share links (vless, vmess, trojan, ss, hysteria2, mieru) into the config the engine runs:
 * an Xray JSON config, or the Hysteria2 / Mieru envelope.
 */
object LinkParser {
    /**
     * Matches are removed before trim, so a marker at either end can't hide whitespace from trim.
     */
    private val invisible = Regex("[\\uFEFF\\u200B-\\u200D\\u2060]")
    private val breaks = Regex("\\s*[\\r\\n]+\\s*")

    /** Trims the input and drops invisible characters and line breaks pasted inside a link. */
    fun normalizeInput(input: String): String {
        val text = invisible.replace(input) { dropInvisible(it) }.trim()
        // Input starting with '{' is treated as a JSON config and keeps its line breaks; only
        // links have them removed.
        return if (text.startsWith("{")) text else breaks.replace(text) { dropBreak(it) }
    }

    @JvmStatic
    fun dropInvisible(match: MatchResult): CharSequence = ""

    @JvmStatic
    fun dropBreak(match: MatchResult): CharSequence = ""

    /**
     * False for null, for non-JSON text and for JSON that fails to parse, since envelopeProtocol
     * returns null in those cases.
     */
    fun isHysteria2Config(config: String?): Boolean = envelopeProtocol(config) == "__hysteria2__"

    fun isMieruConfig(config: String?): Boolean = envelopeProtocol(config) == "__mieru__"

    /**
     * optString gives "" when "_protocol" is absent, so plain Xray JSON yields "" and matches
     * neither envelope.
     */
    private fun envelopeProtocol(config: String?): String? =
        if (config != null && config.trimStart().startsWith("{")) runCatching { JSONObject(config).optString("_protocol") }.getOrNull() else null

    /** Parses one share link; throws IllegalArgumentException for anything it can't run. */
    fun parse(link: String): String {
        val input = normalizeInput(link)
        val scheme = input.substringBefore("://", "").lowercase()
        // For vmess the name comes from the "ps" field of the base64 body rather than the '#'
        // fragment; any decode failure leaves it as "".
        return when (scheme) {
            "vless", "trojan" -> xrayConfig(uriOutbound(scheme, input), remark(input))
            "vmess" -> xrayConfig(vmessOutbound(input), runCatching { JSONObject(Base64Utils.decode(input.substringAfter("://").substringBefore('#'))).optString("ps") }.getOrDefault(""))
            "ss" -> xrayConfig(shadowsocksOutbound(input), remark(input))
            "hysteria2", "hy2" -> hysteriaEnvelope(input)
            "mieru", "mierus" -> MieruShareParser.parse(input) ?: throw IllegalArgumentException("Invalid Mieru link")
            else -> throw IllegalArgumentException("Unsupported link")
        }
    }

    /** Makes sure the config has a SOCKS inbound for the engine to listen on. */
    fun prepareXrayRuntimeConfig(config: String?): String {
        // A null config fails here with IllegalArgumentException; malformed JSON fails in the
        // JSONObject constructor.
        val root = JSONObject(requireNotNull(config) { "Invalid link or JSON" })
        val inbounds = root.optJSONArray("inbounds") ?: JSONArray().also { root.put("inbounds", it) }
        // Any inbound whose protocol is socks counts, whatever its port; entries that are not
        // objects are skipped.
        val hasSocks = (0 until inbounds.length()).any { inbounds.optJSONObject(it)?.optString("protocol") == "socks" }
        if (!hasSocks) inbounds.put(socksInbound())
        return root.toString()
    }

    private fun socksInbound() =
        JSONObject().put("tag", "socks").put("protocol", "socks").put("listen", "127.0.0.1").put("port", 10808)
            .put("settings", JSONObject().put("auth", "noauth").put("udp", true))

    /**
     * Empty when there is no '#'; percent-escapes are decoded, so "#My%20Server" gives "My
     * Server".
     */
    private fun remark(link: String): String = Uri.decode(link.substringAfter('#', ""))

    private fun xrayConfig(outbound: JSONObject, name: String): String =
        JSONObject()
            .put("remarks", name)
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("inbounds", JSONArray().put(socksInbound()))
            .put(
                "outbounds",
                JSONArray()
                    .put(outbound.put("tag", "proxy"))
                    .put(JSONObject().put("tag", "direct").put("protocol", "freedom"))
                    .put(JSONObject().put("tag", "block").put("protocol", "blackhole"))
            )
            .toString()

    private fun uriOutbound(scheme: String, link: String): JSONObject {
        val uri = Uri.parse(link)
        // A link whose host or port can't be read is rejected here, before any settings are built.
        val (host, port) = uri.serverEndpoint() ?: throw IllegalArgumentException("Invalid server address")
        // The percent-decoded user part is the vless id or the trojan password.
        val user = Uri.decode(uri.encodedUserInfo.orEmpty())
        require(user.isNotEmpty()) { "Missing user id or password" }
        val settings = if (scheme == "vless") {
            val account = JSONObject().put("id", user).put("encryption", uri.getQueryParameter("encryption") ?: "none")
            // flow is only written when the link carries a non-blank value.
            uri.getQueryParameter("flow")?.takeIf { it.isNotBlank() }?.let { account.put("flow", it) }
            JSONObject().put("vnext", JSONArray().put(JSONObject().put("address", host).put("port", port).put("users", JSONArray().put(account))))
        } else {
            JSONObject().put("servers", JSONArray().put(JSONObject().put("address", host).put("port", port).put("password", user)))
        }
        val query = { key: String -> uri.getQueryParameter(key).orEmpty() }
        // Without a security parameter, trojan defaults to "tls" and vless to "none".
        val security = query("security").ifEmpty { if (scheme == "trojan") "tls" else "none" }
        return JSONObject().put("protocol", scheme).put("settings", settings)
            .put("streamSettings", streamSettings(query("type").ifEmpty { "tcp" }, security, host, query))
    }

    private fun vmessOutbound(link: String): JSONObject {
        // The vmess body is base64 JSON; the fragment is cut off first so the name doesn't corrupt
        // the decode.
        val json = JSONObject(Base64Utils.decode(link.substringAfter("://").substringBefore('#')))
        val host = json.optString("add")
        // The port may be a string or a number: "443" parses directly, 443 falls back to optInt,
        // and anything else gives 0, which the range check rejects.
        val port = json.optString("port").toIntOrNull() ?: json.optInt("port")
        require(host.isNotBlank() && port in 1..65535) { "Invalid server address" }
        val account = JSONObject().put("id", json.optString("id")).put("alterId", json.optString("aid").toIntOrNull() ?: 0)
            .put("security", json.optString("scy").ifEmpty { "auto" })
        // Maps vmess JSON keys onto the parameter names streamSettings asks for; "path" serves as
        // both path and gRPC serviceName, and vmess "type" becomes headerType.
        val fields = mapOf(
            "host" to json.optString("host"), "path" to json.optString("path"), "sni" to json.optString("sni"),
            "alpn" to json.optString("alpn"), "fp" to json.optString("fp"), "headerType" to json.optString("type"),
            "serviceName" to json.optString("path")
        )
        return JSONObject().put("protocol", "vmess")
            .put("settings", JSONObject().put("vnext", JSONArray().put(JSONObject().put("address", host).put("port", port).put("users", JSONArray().put(account)))))
            .put("streamSettings", streamSettings(json.optString("net").ifEmpty { "tcp" }, json.optString("tls").ifEmpty { "none" }, host) { fields[it].orEmpty() })
    }

    private fun shadowsocksOutbound(link: String): JSONObject {
        // Plugin parameters after '?' and the name after '#' are dropped before the body is read.
        val body = link.substringAfter("://").substringBefore('#').substringBefore('?')
        // A body without '@' is the older form in which the whole "method:password@host:port" is
        // base64.
        val plain = if ('@' in body) body else Base64Utils.decode(body)
        // Splitting at the last '@' keeps any '@' inside the password; user info without ':' is
        // taken to be base64 of "method:password".
        val userInfo = plain.substringBeforeLast('@').let { if (':' in it) Uri.decode(it) else Base64Utils.decode(Uri.decode(it)) }
        // Prefixing a scheme lets Uri parse the bare "host:port" part.
        val (host, port) = Uri.parse("ss://${plain.substringAfterLast('@')}").serverEndpoint() ?: throw IllegalArgumentException("Invalid server address")
        val method = userInfo.substringBefore(':')
        // Splits at the first ':', so a password may itself contain colons; with no colon it is
        // empty and the check below rejects it.
        val password = userInfo.substringAfter(':', "")
        require(method.isNotEmpty() && password.isNotEmpty()) { "Missing method or password" }
        return JSONObject().put("protocol", "shadowsocks")
            .put("settings", JSONObject().put("servers", JSONArray().put(JSONObject().put("address", host).put("port", port).put("method", method).put("password", password))))
    }

    /**
     * query hides where parameters come from, the link's query string or the vmess field map;
     * unknown names must return "". Networks not listed get no transport settings.
     */
    private fun streamSettings(network: String, security: String, host: String, query: (String) -> String): JSONObject {
        val stream = JSONObject().put("network", network).put("security", security)
        when (network) {
            "ws" -> stream.put("wsSettings", JSONObject().put("path", query("path").ifEmpty { "/" }).put("headers", JSONObject().put("Host", query("host"))))
            "grpc" -> stream.put("grpcSettings", JSONObject().put("serviceName", query("serviceName")))
            "httpupgrade" -> stream.put("httpupgradeSettings", JSONObject().put("path", query("path").ifEmpty { "/" }).put("host", query("host")))
            "xhttp", "splithttp" -> stream.put("xhttpSettings", JSONObject().put("path", query("path").ifEmpty { "/" }).put("host", query("host")))
            "h2", "http" -> stream.put("httpSettings", JSONObject().put("path", query("path").ifEmpty { "/" }).put("host", JSONArray().apply { query("host").split(',').filter(String::isNotBlank).forEach(::put) }))
            "tcp" -> if (query("headerType") == "http") {
                stream.put("tcpSettings", JSONObject().put("header", JSONObject().put("type", "http")))
            }
        }
        // The TLS server name falls back from sni to the host parameter to the server address.
        val serverName = query("sni").ifEmpty { query("host") }.ifEmpty { host }
        // alpn "h2,http/1.1" becomes ["h2","http/1.1"]; blank items are dropped, so an absent alpn
        // gives an empty array, which is not written.
        val alpn = JSONArray().apply { query("alpn").split(',').filter(String::isNotBlank).forEach(::put) }
        // Any security other than tls or reality gets no security settings object.
        when (security) {
            "tls" -> stream.put(
                "tlsSettings",
                JSONObject().put("serverName", serverName).put("allowInsecure", query("allowInsecure") == "1" || query("allowInsecure") == "true")
                    .apply {
                        if (query("fp").isNotEmpty()) put("fingerprint", query("fp"))
                        if (alpn.length() > 0) put("alpn", alpn)
                    }
            )
            "reality" -> stream.put(
                "realitySettings",
                JSONObject().put("serverName", serverName).put("fingerprint", query("fp").ifEmpty { "chrome" })
                    .put("publicKey", query("pbk")).put("shortId", query("sid")).put("spiderX", query("spx"))
            )
        }
        return stream
    }

    private fun hysteriaEnvelope(link: String): String {
        val uri = Uri.parse(link)
        val (host, port) = uri.serverEndpoint() ?: throw IllegalArgumentException("Invalid server address")
        val auth = Uri.decode(uri.encodedUserInfo.orEmpty())
        require(auth.isNotEmpty()) { "Hysteria2 auth password is missing" }
        return JSONObject().apply {
            put("_protocol", "__hysteria2__")
            // An address containing ':' is an IPv6 literal and is bracketed so the port separator
            // stays clear, e.g. "2001:db8::1" and 443 give "[2001:db8::1]:443".
            put("server", if (':' in host) "[$host]:$port" else "$host:$port")
            put("server_host", host)
            put("server_port", port)
            put("auth", auth)
            // sni falls back to the server host; insecure is true only for the exact value "1".
            put("sni", uri.getQueryParameter("sni")?.takeIf { it.isNotBlank() } ?: host)
            put("insecure", uri.getQueryParameter("insecure") == "1")
            // Optional settings are written only when non-blank, so the envelope lacks those keys
            // instead of holding empty strings.
            uri.getQueryParameter("obfs")?.takeIf { it.isNotBlank() }?.let { put("obfs_type", it) }
            uri.getQueryParameter("obfs-password")?.takeIf { it.isNotBlank() }?.let { put("obfs_password", it) }
            uri.getQueryParameter("alpn")?.takeIf { it.isNotBlank() }?.let { put("alpn", it) }
            uri.getQueryParameter("pinSHA256")?.takeIf { it.isNotBlank() }?.let { put("pin_sha256", it) }
        }.toString()
    }
}
