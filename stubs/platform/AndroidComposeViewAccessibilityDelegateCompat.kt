// Short name for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (view,
// checkForSemanticsChanges, checkingForSemanticsChanges).
package platform

open class AndroidComposeViewAccessibilityDelegateCompat(@JvmField val view: platform.AndroidComposeView) {
    @JvmField var checkingForSemanticsChanges: Boolean = false

    /**
     * Empty in this stub; the real delegate sends accessibility events for semantics changes.
     */
    open fun checkForSemanticsChanges() {}
}
