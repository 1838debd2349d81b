// Short name for androidx.compose.ui.node.AlignmentLines (collects the alignment lines of a node).
package n2

open class f0_2(@JvmField val a: Any?) {
    @JvmField val lines = HashMap<l2.a_2, Int>()

    open fun b(coordinator: a_2.Coordinator?): Map<Any?, Any?> = emptyMap()
    open fun c(coordinator: a_2.Coordinator?, line: Any?): Int = 0

    companion object {
        @JvmStatic
        fun a(target: f0_2, line: l2.a_2, value: Int, coordinator: a_2.Coordinator?) {
            target.lines[line] = value
        }
    }
}
