// Short name for androidx.compose.ui.text.SpanStyle (its 14 values and the defaults mask).
package text

/**
 * Plain holder: it has no merge, equals or defaults, as SpanStyle has.
 */
class SpanStyle(
    @JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: Any?, @JvmField val fontStyle: Any?,
    @JvmField val fontSynthesis: Any?, @JvmField val fontFamily: Any?, @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long, @JvmField val baselineShift: Any?, @JvmField val textGeometricTransform: Any?,
    @JvmField val localeList: Any?, @JvmField val background: Long, @JvmField val textDecoration: Any?,
    @JvmField val shadow: Any?, @JvmField val mask: Int,
)
