// Short name for androidx.compose.ui.node.AlignmentLines (collects the alignment lines of a node).
package n2

import androidx.compose.ui.layout.AlignmentLine

open class f0_2(@JvmField val a: Any?) {
    @JvmField val lines = HashMap<AlignmentLine, Int>()

    open fun b(coordinator: a_2.Coordinator?): Map<Any?, Any?> = emptyMap()
    open fun c(coordinator: a_2.Coordinator?, line: Any?): Int = 0

    companion object {
        @JvmStatic
        fun a(target: f0_2, line: AlignmentLine, value: Int, coordinator: a_2.Coordinator?) {
            target.lines[line] = value
        }
    }
}
