// Short name for androidx.compose.ui.semantics.SemanticsNode (c = its layout node, g = its id).
package v2

open class r_2(@JvmField val c: Any?, @JvmField val g: Int)
