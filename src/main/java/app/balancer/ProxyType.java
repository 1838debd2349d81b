/*
 * Enumerates the proxy types: NONE plus three named kinds.
 */
package app.balancer;

public enum ProxyType {
    NONE,
    XRAY,
    HYSTERIA2,
    MIERU
}
