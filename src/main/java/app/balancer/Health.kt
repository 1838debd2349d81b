/*
 * Holds a nullable latency, its check time and a block-until time.
 */
package app.balancer

data class Health(@JvmField val latency: Long?, @JvmField val checkedAt: Long, @JvmField val blockedUntil: Long)
