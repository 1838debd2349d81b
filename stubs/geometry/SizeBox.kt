// Short name for androidx.compose.ui.geometry.Size (boxed, packed).
package geometry

class SizeBox(@JvmField val packed: Long)
