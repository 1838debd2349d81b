package io.github.fenvalia.sdk

object VyomVpnManager {

    /**
     * Every field has a default, so an empty config is valid. Only channelName defaults to a
     * non-null value.
     */
    data class VyomNotificationConfig(
        val title: String? = null,
        val content: String? = null,
        val iconResId: Int? = null,
        val channelName: String = "VPN Service"
    )
}
