// Short name for androidx.compose.ui.text.font.TypefaceRequest (fontFamily, fontWeight, fontStyle, fontSynthesis, cacheKey).
package c3

data class b0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)
