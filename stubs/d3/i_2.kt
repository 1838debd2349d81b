// Short name for androidx.compose.ui.text.input.FinishComposingTextCommand.
package d3

open class i_2 : g_2
