// Short name for foundation text's TextFieldPreparedSelection as the key commands move and extend the selection
// (internal; plain offsets over the text, a layout-less field keeps vertical and page moves in place).
package selection

import input.CommitTextCommand
import input.TextFieldValue
import java.text.BreakIterator

class PreparedSelection(@JvmField val value: TextFieldValue, @JvmField val layout: Any?, @JvmField val proxy: Any?) {
    @JvmField val annotatedString = value.annotatedString
    @JvmField var selection: Long = value.selection
    private val original: Long = value.selection
    val columnMemory = ColumnMemory()

    private fun cursor(): Int = (selection and 0xffffffffL).toInt()

    fun isLtr(): Boolean = true

    fun setSelection(start: Int, end: Int) {
        selection = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }

    fun extendSelection() {
        setSelection((original shr 32).toInt(), cursor())
    }

    fun moveLeft() {
        val offset = (cursor() - 1).coerceAtLeast(0)
        setSelection(offset, offset)
    }

    fun moveRight() {
        val offset = (cursor() + 1).coerceAtMost(annotatedString.length)
        setSelection(offset, offset)
    }

    fun prevWordOffset(): Int? {
        val words = BreakIterator.getWordInstance()
        words.setText(annotatedString.text)
        val offset = words.preceding(cursor())
        return if (offset == BreakIterator.DONE) null else offset
    }

    fun nextWordOffset(): Int? {
        val words = BreakIterator.getWordInstance()
        words.setText(annotatedString.text)
        val offset = words.following(cursor())
        return if (offset == BreakIterator.DONE) null else offset
    }

    fun moveToPrevParagraph() {
        val cursor = cursor()
        val offset = if (cursor == 0) 0 else annotatedString.text.lastIndexOf('\n', cursor - 1) + 1
        setSelection(offset, offset)
    }

    fun moveToNextParagraph() {
        val end = annotatedString.text.indexOf('\n', cursor())
        val offset = if (end < 0) annotatedString.length else end
        setSelection(offset, offset)
    }

    fun moveToLineStart() = moveToPrevParagraph()

    fun moveToLineEnd() = moveToNextParagraph()

    fun lineOffset(layout: Any?, lines: Int): Int = cursor()

    fun pageOffset(proxy: Any?, pages: Int): Int = cursor()

    fun deleteCommands(block: (Any?) -> Any?): List<*>? {
        if (!text.TextSpan.collapsed(selection)) {
            return listOf(CommitTextCommand("", 0))
        }
        val command = block(this) ?: return null
        return listOf(command)
    }
}

class ColumnMemory {
    @JvmField var x: Float? = null
}
