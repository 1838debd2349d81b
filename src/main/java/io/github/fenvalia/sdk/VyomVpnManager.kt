/*
 * Groups a callback interface and a notification settings data class. Implementers must override
 * every listener callback except onConfigChanged, which does nothing by default. Every
 * notification field defaults to null except channelName.
 */
package io.github.fenvalia.sdk

object VyomVpnManager {

    interface VyomListener {
        fun onStateChanged(state: VyomState)
        fun onTrafficUpdate(up: Long, down: Long)
        fun onConfigSelected(configId: String)
        fun onLatencyMeasured(configId: String, latency: Long?)
        fun onLogReceived(message: String)
        fun onConfigChanged(config: String) {}
    }

    data class VyomNotificationConfig(
        val title: String? = null,
        val content: String? = null,
        val iconResId: Int? = null,
        val channelName: String = "VPN Service"
    )
}
