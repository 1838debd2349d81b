/*
 * Enumerates three connection states: disconnected, connecting and connected.
 */
package app.settings;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
