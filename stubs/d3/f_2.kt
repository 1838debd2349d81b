// Short name for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor, lengthAfterCursor).
package d3

open class f_2(@JvmField val a: Int, @JvmField val b: Int) : g_2 {
    override fun toString() = "DeleteSurroundingTextInCodePointsCommand(a=$a, b=$b)"
}
