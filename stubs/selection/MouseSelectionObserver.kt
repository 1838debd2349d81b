// Foundation text's TextFieldSelectionManager mouse selection observer (an anonymous MouseSelectionObserver, named after
// its interface): manager = the field's selection manager, updateMouseSelection = extend the selection to a position
// (internal; a field without a layout keeps its selection).
package selection

class MouseSelectionObserver(@JvmField val manager: Any?) {
    fun updateMouseSelection(value: Any?, position: Long, isStartOfSelection: Boolean, adjustment: Any?) {
    }
}
