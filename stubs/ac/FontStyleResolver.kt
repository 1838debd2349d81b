// Short name for compose-ui-text's PlatformTypefaces (default and named typeface of a weight and style).
package ac

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

interface FontStyleResolver {
    fun resolveTypeface(familyIndex: Int, c: FontWeight): Typeface?

    fun resolveFamily(family: GenericFontFamily, c: FontWeight, familyIndex: Int): Typeface?
}
