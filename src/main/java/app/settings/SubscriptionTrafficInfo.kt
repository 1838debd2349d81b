/*
 * Pairs a used traffic count with an optional total, which may be null.
 */
package app.settings

data class SubscriptionTrafficInfo(
  val used: Long,
  val total: Long?,
)
