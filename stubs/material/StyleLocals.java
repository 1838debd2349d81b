// Short name for androidx.compose.material3's LocalColorScheme (hands on to it).
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class StyleLocals {

    public static final ProvidableCompositionLocal<ColorScheme> LocalStyle = ColorSchemeKt.getLocalColorScheme();

    private StyleLocals() {
    }

    public static long colorOf(AppStyle style, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(style.scheme, token);
    }
}
