// Short name for androidx.compose.ui.focus.FocusTargetNode as a focus lambda calls it (O0(x), a member not identified).
package focus

open class FocusTargetNode {
    open fun O0(value: Any?): Any? = null
}
