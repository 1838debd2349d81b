// Short name for androidx.compose.ui.text.input.EditCommand.
package input

interface InputEvent : d3.g_2
