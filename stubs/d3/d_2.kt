// Short name for androidx.compose.ui.text.input.DeleteAllCommand.
package d3

open class d_2 : g_2
