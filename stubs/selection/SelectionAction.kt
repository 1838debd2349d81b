// Short name for the suspend lambdas of foundation text's context menu (internal): kind 1 cuts, 2 copies, 3 pastes.
package selection

class SelectionAction(private val manager: TextFieldSelectionManager, completion: Any?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            1 -> manager.cut()
            2 -> manager.copy(true)
            else -> manager.paste()
        }
    }
}
