// Short name for androidx.compose.ui.text.input.EditCommand.
package d3

interface g_2 {
    /** The text of a command (b = the string). */
    class Text(@JvmField val b: String)
}
