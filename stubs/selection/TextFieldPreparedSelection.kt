// Short names for foundation text's TextFieldPreparedSelection and TextPreparedSelectionState as the key and delete
// commands move and extend the selection (internal; plain offsets over the text, a layout-less field keeps vertical and
// page moves in place).
package selection

import input.CommitTextCommand
import input.TextFieldValue
import java.text.BreakIterator

class TextFieldPreparedSelection(@JvmField val value: TextFieldValue, @JvmField val layoutResult: Any?, @JvmField val layoutResultProxy: Any?) {
    @JvmField val annotatedString = value.annotatedString
    @JvmField var selection: Long = value.selection
    private val originalSelection: Long = value.selection
    val state = TextPreparedSelectionState()

    private fun cursor(): Int = (selection and 0xffffffffL).toInt()

    /**
     * Always left-to-right in this stub; the real one asks the layout for the paragraph direction
     * at the cursor.
     */
    fun isLtr(): Boolean = true

    fun setSelection(start: Int, end: Int) {
        selection = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }

    fun selectMovement() {
        setSelection((originalSelection shr 32).toInt(), cursor())
    }

    fun moveCursorLeft() {
        val offset = (cursor() - 1).coerceAtLeast(0)
        setSelection(offset, offset)
    }

    fun moveCursorRight() {
        val offset = (cursor() + 1).coerceAtMost(annotatedString.length)
        setSelection(offset, offset)
    }

    fun getPreviousWordOffset(): Int? {
        val words = BreakIterator.getWordInstance()
        words.setText(annotatedString.text)
        val offset = words.preceding(cursor())
        return if (offset == BreakIterator.DONE) null else offset
    }

    fun getNextWordOffset(): Int? {
        val words = BreakIterator.getWordInstance()
        words.setText(annotatedString.text)
        val offset = words.following(cursor())
        return if (offset == BreakIterator.DONE) null else offset
    }

    fun getLineStartByOffset(): Int? {
        val cursor = cursor()
        return if (cursor == 0) null else value.text.lastIndexOf('\n', cursor - 1) + 1
    }

    fun getLineEndByOffset(): Int? {
        val cursor = cursor()
        val end = value.text.indexOf('\n', cursor)
        return if (cursor == value.text.length) null else if (end < 0) value.text.length else end
    }

    fun moveCursorPrevByParagraph() {
        val offset = getLineStartByOffset() ?: 0
        setSelection(offset, offset)
    }

    fun moveCursorNextByParagraph() {
        val offset = getLineEndByOffset() ?: annotatedString.length
        setSelection(offset, offset)
    }

    /**
     * Goes to the start of the newline-delimited paragraph, not the start of the visual line that
     * the real layout gives for wrapped text.
     */
    fun moveCursorToLineStart() = moveCursorPrevByParagraph()

    fun moveCursorToLineEnd() = moveCursorNextByParagraph()

    fun jumpByLinesOffset(layoutResult: Any?, linesAmount: Int): Int = cursor()

    fun jumpByPagesOffset(layoutResultProxy: Any?, pagesAmount: Int): Int = cursor()

    fun deleteIfSelectedOr(or: (Any?) -> Any?): List<*>? {
        if (!text.TextRange.collapsed(selection)) {
            return listOf(CommitTextCommand("", 0))
        }
        val command = or(this) ?: return null
        return listOf(command)
    }
}

class TextPreparedSelectionState {
    @JvmField var cachedX: Float? = null
}
