// Short name for androidx.compose.ui.text's AndroidFontUtils: typefaceStyle = getAndroidTypefaceStyle(fontWeight, fontStyle),
// whose JVM name carries a hash (hands on to it).
package text;

import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import java.lang.reflect.Method;

import compose.Mangled;

public final class AndroidFontUtils {

    private static final Method TYPEFACE_STYLE = Mangled.find(AndroidFontUtils_androidKt.class, "getAndroidTypefaceStyle-FO1MlWM", 2);

    private AndroidFontUtils() {
    }

    public static int typefaceStyle(int fontStyle, FontWeight fontWeight) {
        return (Integer) Mangled.call(TYPEFACE_STYLE, fontWeight, fontStyle);
    }
}
