package logs

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Lines read from logcat while recording, oldest first, and how many of them look like errors.
 */
object LogStore {
    const val maxLines = 2000

    @JvmField
    val lines = MutableStateFlow<List<String>>(emptyList())

    @JvmField
    val errorCount = MutableStateFlow(0)
}
