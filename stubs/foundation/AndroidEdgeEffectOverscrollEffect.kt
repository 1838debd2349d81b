// Short name for foundation's AndroidEdgeEffectOverscrollEffect(context, density, glowColor, drawPadding) (holds the real effect).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundation

import android.content.Context
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

/**
 * Unlike foundation's class, which is itself an OverscrollEffect, this stub is not one; callers
 * reach the effect through its effect field.
 */
class AndroidEdgeEffectOverscrollEffect(context: Context, density: Density, glowColor: Long, drawPadding: PaddingValues) {
    val effect: OverscrollEffect = androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect(context, density, Color(glowColor.toULong()), drawPadding)
}
