// Short name for androidx.compose.ui.text.AnnotatedString.Range (item, start, end).
package text

data class Range(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)
