// Short name for androidx.compose.ui.text.input.OffsetMapping (hands on to it).
package input

class OffsetMapping(@JvmField val mapping: androidx.compose.ui.text.input.OffsetMapping) {
    fun originalToTransformed(offset: Int): Int = mapping.originalToTransformed(offset)
}
