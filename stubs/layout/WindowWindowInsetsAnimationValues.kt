// Short name for compose-ui's WindowWindowInsetsAnimationValues (internal there): the captured insets values of one
// insets type, with its visibility state.
package layout

open class WindowWindowInsetsAnimationValues {
    @JvmField val `isVisible$delegate`: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    @JvmField var source: Any? = null
    @JvmField var target: Any? = null
    @JvmField var current: Any? = null
    @JvmField var maximum: Any? = null
    @JvmField var sourceValueInsets: Any? = null
    @JvmField var targetValueInsets: Any? = null
}
