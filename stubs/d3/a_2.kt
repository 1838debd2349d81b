// Short name for androidx.compose.ui.text.input.CommitTextCommand (a = text, b = newCursorPosition).
package d3

open class a_2(@JvmField val a: g_2.Text, @JvmField val b: Int) : g_2
