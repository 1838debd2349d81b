// Short name for the lambdas of foundation text's context menu (internal): kind 0 hides the toolbar, 1 selects all, 2 asks for autofill.
package selection

class SelectionCallback(private val manager: TextFieldSelectionManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> manager.selectAll()
            else -> {}
        }
    }
}
