// Short name for androidx.compose.material3.TextKt: Text(String, ...), whose JVM name carries a hash (inline value class
// parameters), so Java source can't name it, and ProvideTextStyle for its Kotlin caller outside a @Composable function
// (hands on to them).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

import compose.Mangled;

public final class TextKt {

    private static final Method TEXT = Mangled.find(androidx.compose.material3.TextKt.class, "Text-Nvy7gAk", 22);

    private TextKt() {
    }

    // autoSize, fontStyle, textDecoration and onTextLayout are always left at their defaults.
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        int mask = defaults | 1 << 3 | 1 << 5 | 1 << 9 | 1 << 16 | (textAlign == null ? 1 << 10 : 0) | (style == null ? 1 << 17 : 0);
        Mangled.call(TEXT, text, modifier, color, null, fontSize, null, fontWeight, fontFamily, letterSpacing, null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, mask);
    }

    public static void ProvideTextStyle(TextStyle value, Function2 content, Composer composer, int changed) {
        androidx.compose.material3.TextKt.ProvideTextStyle(value, content, composer, changed);
    }
}
