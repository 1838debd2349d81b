// Short name for compose-ui's WindowInsetsRulersImpl (internal there): the current and maximum rulers of one insets type.
package layout

open class WindowInsetsRulersImpl(@JvmField val current: Any?, @JvmField val maximum: Any?)
