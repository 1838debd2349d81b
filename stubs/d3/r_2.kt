// Short name for androidx.compose.ui.text.input.SetComposingRegionCommand(start, end).
package d3

open class r_2(@JvmField val a: Int, @JvmField val b: Int) : g_2 {
    override fun toString() = "SetComposingRegionCommand(a=$a, b=$b)"
}
