// Short name for compose-ui-text's PlatformTypefaces, internal there: createDefault and createNamed (the typeface of a weight and style).
package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

interface PlatformTypefaces {
    fun createDefault(familyIndex: Int, c: FontWeight): Typeface?

    fun createNamed(family: GenericFontFamily, c: FontWeight, familyIndex: Int): Typeface?
}
