// Short name for material3's MotionSchemeKeyTokens, internal there (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tokens

internal object MotionSchemeKeyTokens {
    val DefaultSpatial = androidx.compose.material3.tokens.MotionSchemeKeyTokens.DefaultSpatial
}
