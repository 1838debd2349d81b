// Short name for androidx.compose.ui.text.input.SetSelectionCommand(start, end).
package d3

open class t_2(@JvmField val a: Int, @JvmField val b: Int) : g_2 {
    override fun toString() = "SetSelectionCommand(a=$a, b=$b)"
}
