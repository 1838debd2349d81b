/*
 * One listed app: its label, its package name and whether it is tunneled.
 */
package app.settings

data class AppInfo(
  @JvmField val appName: String,
  @JvmField val packageName: String,
  @JvmField val isTunneled: Boolean,
)
