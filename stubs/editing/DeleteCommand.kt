// Short name for androidx.compose.ui.text.input.DeleteSurroundingTextCommand (before, after).
package editing

class DeleteCommand(lengthBeforeCursor: Int, lengthAfterCursor: Int) : d3.e_2(lengthBeforeCursor, lengthAfterCursor)
