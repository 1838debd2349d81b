// Readable name for material3's MotionSchemeKeyTokens (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.material3.tokens.MotionSchemeKeyTokens

internal object MotionKeys {
    val DefaultSpatial = MotionSchemeKeyTokens.DefaultSpatial
}
