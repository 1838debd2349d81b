// Short name for androidx.compose.ui.semantics.SemanticsNode (its layout node and id).
package semantics

open class SemanticsNode(@JvmField val layoutNode: Any?, @JvmField val id: Int)
