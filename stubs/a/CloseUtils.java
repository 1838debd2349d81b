// Short name for a merged library static: typefaceStyle = androidx.compose.ui.text's
// getAndroidTypefaceStyle(fontWeight, fontStyle) (hands on to it).
package a;

import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import java.lang.reflect.Method;

import x0.Mangled;

public final class CloseUtils {

    private static final Method TYPEFACE_STYLE = Mangled.find(AndroidFontUtils_androidKt.class, "getAndroidTypefaceStyle-FO1MlWM", 2);

    private CloseUtils() {
    }

    public static int typefaceStyle(int fontStyle, FontWeight fontWeight) {
        return (Integer) Mangled.call(TYPEFACE_STYLE, fontWeight, fontStyle);
    }
}
