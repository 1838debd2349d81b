// Short name for androidx.compose.ui.text.font.TypefaceRequest, internal there (fontFamily, fontWeight, fontStyle,
// fontSynthesis, resourceLoaderCacheKey).
package font

data class TypefaceRequest(@JvmField val fontFamily: Any?, @JvmField val fontWeight: Any?, @JvmField val fontStyle: Any?, @JvmField val fontSynthesis: Any?, @JvmField val resourceLoaderCacheKey: Any?)
