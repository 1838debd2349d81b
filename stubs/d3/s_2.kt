// Short name for androidx.compose.ui.text.input.SetComposingTextCommand (a = text, b = newCursorPosition).
package d3

open class s_2(@JvmField val a: g_2.Text, @JvmField val b: Int) : g_2
