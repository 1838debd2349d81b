// Short names for two merged library statics: initialize = androidx.emoji2's EmojiCompat.init, typefaceStyle =
// androidx.compose.ui.text's getAndroidTypefaceStyle(fontWeight, fontStyle) (hands on to them).
package a;

import android.content.Context;

import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.emoji2.text.EmojiCompat;

import java.lang.reflect.Method;

import x0.Mangled;

public final class CloseUtils {

    private static final Method TYPEFACE_STYLE = Mangled.find(AndroidFontUtils_androidKt.class, "getAndroidTypefaceStyle-FO1MlWM", 2);

    private CloseUtils() {
    }

    public static void initialize(Context context) {
        EmojiCompat.init(context);
    }

    public static int typefaceStyle(int fontStyle, FontWeight fontWeight) {
        return (Integer) Mangled.call(TYPEFACE_STYLE, fontWeight, fontStyle);
    }
}
