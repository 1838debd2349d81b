// Short name for androidx.compose.ui.platform.WindowInfo (type only).
package o2

open class l2_2
