// Short name for androidx.compose.ui.text.input.DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor).
package d3

open class e_2(@JvmField val a: Int, @JvmField val b: Int) : g_2 {
    override fun toString() = "DeleteSurroundingTextCommand(a=$a, b=$b)"
}
