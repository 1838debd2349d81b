// Short name for androidx.compose.ui.text.TextRange (boxed, packed start/end; Zero, collapsed, length, min, max).
package text

class TextRange(@JvmField val packed: Long) {
    companion object {
        /** TextRange.Zero packed: start 0, end 0. */
        @JvmField val Zero: Long = 0L

        private fun start(packed: Long) = (packed shr 32).toInt()
        private fun end(packed: Long) = packed.toInt()

        @JvmStatic fun collapsed(packed: Long): Boolean = start(packed) == end(packed)
        @JvmStatic fun length(packed: Long): Int = max(packed) - min(packed)
        @JvmStatic fun min(packed: Long): Int = Math.min(start(packed), end(packed))
        @JvmStatic fun max(packed: Long): Int = Math.max(start(packed), end(packed))
    }
}
