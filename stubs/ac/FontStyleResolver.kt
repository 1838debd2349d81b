// Short name for compose-ui-text's PlatformTypefaces (default and named typeface of a weight and style).
package ac

import android.graphics.Typeface
import c3.DeviceInfoProvider
import c3.FontFamilyInfo

interface FontStyleResolver {
    fun resolveTypeface(familyIndex: Int, c: DeviceInfoProvider): Typeface?

    fun resolveFamily(family: FontFamilyInfo, c: DeviceInfoProvider, familyIndex: Int): Typeface?
}
