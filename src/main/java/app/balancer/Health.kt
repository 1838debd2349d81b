package app.balancer

/**
 * latency is nullable, so a check can be recorded without any measured value.
 */
data class Health(val latency: Long?, val checkedAt: Long, val blockedUntil: Long)
