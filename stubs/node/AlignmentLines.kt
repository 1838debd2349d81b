// Short name for androidx.compose.ui.node.AlignmentLines (collects the alignment lines of a node; internal there).
package node

import androidx.compose.ui.layout.AlignmentLine

open class AlignmentLines(@JvmField val alignmentLinesOwner: Any?) {
    @JvmField var dirty: Boolean = false
    @JvmField val alignmentLineMap = HashMap<AlignmentLine, Int>()

    open fun alignmentLinesMap(coordinator: AlignmentLinesOwner.NodeCoordinator?): Map<Any?, Any?> = emptyMap()
    open fun getPositionFor(coordinator: AlignmentLinesOwner.NodeCoordinator?, line: Any?): Int = 0

    companion object {
        @JvmStatic
        fun addAlignmentLine(target: AlignmentLines, line: AlignmentLine, value: Int, coordinator: AlignmentLinesOwner.NodeCoordinator?) {
            // Stored as given, unlike the library, which offsets it by coordinator and merges
            // duplicates.
            target.alignmentLineMap[line] = value
        }
    }
}
