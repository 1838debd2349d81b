// Short name for androidx.compose.ui.text.input.CommitTextCommand (text, newCursorPosition).
package input

class CommitText(text: String, newCursorPosition: Int) : d3.a_2(d3.g_2.Text(text), newCursorPosition)
