// Short name for androidx.compose.runtime.collection.MutableVector as the text input queues use it (content, size,
// removeAt, clear).
package collection

class MutableVector {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0

    fun removeAt(index: Int) {
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
    }

    fun clear() {
        content.fill(null)
        size = 0
    }
}
