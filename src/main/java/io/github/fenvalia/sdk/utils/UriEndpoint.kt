/*
 * Extracts the host and port from a URI's authority, reporting a message and returning null as
 * soon as any part is malformed.
 */
package io.github.fenvalia.sdk.utils

import android.net.Uri
import app.core.ErrorReporter

internal fun Uri.serverEndpoint(defaultPort: Int = 443): Pair<String, Int>? {
    // Only the text after the first '@' is kept, which drops the userinfo, and without an '@' the
    // whole authority remains.
    val authority = encodedAuthority.orEmpty().substringAfter('@')
    val host: String
    val portText: String
    if (authority.startsWith("[")) {
        val end = authority.indexOf(']')
        if (end <= 1) {
            ErrorReporter.report("Invalid IPv6 server address")
            return null
        }
        host = authority.substring(1, end)
        // For [::1]:8443 this yields host ::1 and portText :8443, and anything after the bracket
        // must begin with a colon.
        portText = authority.substring(end + 1)
        if (portText.isNotEmpty() && !portText.startsWith(":")) {
            ErrorReporter.report("Invalid server port")
            return null
        }
    } else {
        if (authority.count { it == ':' } > 1) {
            ErrorReporter.report("IPv6 server address must use brackets")
            return null
        }
        host = authority.substringBefore(':')
        // portText keeps its leading colon, which drop(1) removes below, so a lone trailing colon
        // fails to parse as a port.
        portText = authority.substring(host.length)
    }
    val decodedHost = Uri.decode(host)
    if (decodedHost.isBlank()) {
        ErrorReporter.report("Server address is missing")
        return null
    }
    val port = if (portText.isEmpty()) {
        defaultPort
    } else {
        portText.drop(1).toIntOrNull() ?: run {
            ErrorReporter.report("Invalid server port")
            return null
        }
    }
    if (port !in 1..65535) {
        ErrorReporter.report("Invalid server port")
        return null
    }
    return decodedHost to port
}
