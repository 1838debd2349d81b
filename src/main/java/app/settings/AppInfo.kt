package app.settings

/**
 * One row of the app list. packageName is the key AddAppAction checks for duplicates.
 */
data class AppInfo(
  val appName: String,
  val packageName: String,
  val isTunneled: Boolean,
)
