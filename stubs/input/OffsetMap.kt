// Short name for androidx.compose.ui.text.input.OffsetMapping (toDisplay = originalToTransformed; hands on to it).
package input

import androidx.compose.ui.text.input.OffsetMapping

class OffsetMap(@JvmField val mapping: OffsetMapping) {
    fun toDisplay(offset: Int): Int = mapping.originalToTransformed(offset)
}
