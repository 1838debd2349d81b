/*
 * Immutable value holding a raw string with its id and key.
 */
package app.balancer

data class ConnectionRequest(val raw: String, val id: String, val key: String)
