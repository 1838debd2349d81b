// Short name for androidx.compose.material3's ColorSchemeKt.fromToken, read through the importer screens' AppStyle (hands on to it).
package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class StyleLocals {

    private StyleLocals() {
    }

    public static long colorOf(AppStyle style, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(style.scheme, token);
    }
}
