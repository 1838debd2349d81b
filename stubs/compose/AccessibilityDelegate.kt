// Short name for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (view,
// checkForSemanticsChanges, checkingForSemanticsChanges).
package compose

open class AccessibilityDelegate(@JvmField val view: platform.AndroidComposeView) {
    @JvmField var checkingForSemanticsChanges: Boolean = false

    open fun checkForSemanticsChanges() {}
}
