/*
 * Lifecycle states the VPN service reports, broadcast by their names.
 */
package io.github.fenvalia.sdk

enum class VyomState {
    IDLE,
    CONNECTING,
    CONNECTED,
    STOPPING,
    DISCONNECTED,
    ERROR
}
