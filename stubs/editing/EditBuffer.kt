// Short name for androidx.compose.ui.text.input.EditingBuffer (a type only).
package editing

open class EditBuffer
