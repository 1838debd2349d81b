package io.github.fenvalia.sdk.models

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** The public address the tunnel shows to the outside, with its two-letter country code. */
data class VyomIpInfo(val ip: String, val countryCode: String) {
    companion object {
        /** Address of the IP-info service; the "vyom.ipinfo.url" system property points it elsewhere. */
        const val DEFAULT_URL = "https://ipinfo.io/json"

        /** Looks the address up; null when the service can't be reached or answers no country. */
        @JvmStatic
        fun fetch(): VyomIpInfo? = runCatching {
            val connection = URL(System.getProperty("vyom.ipinfo.url", DEFAULT_URL)).openConnection() as HttpURLConnection
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            try {
                val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                VyomIpInfo(json.optString("ip"), json.optString("countryCode", json.optString("country")))
            } finally {
                connection.disconnect()
            }
        }.getOrNull()?.takeIf { it.countryCode.isNotBlank() }
    }
}
