// Short name for androidx.compose.ui.layout.AlignmentLine (as a key of the alignment lines).
package l2

open class a_2
