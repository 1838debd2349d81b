// Short name for androidx.compose.material3.ColorScheme as the screens read it: its colors as packed longs, the default
// button and top-bar colors cached on it, and ColorSchemeKt.fromToken (hands on to them).
package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ColorScheme {

    public final androidx.compose.material3.ColorScheme scheme;

    public final long primary;

    public final long onPrimary;

    public final long surface;

    public final long surfaceVariant;

    public final long onSurfaceVariant;

    public final long outlineVariant;

    public ButtonColors defaultButtonColorsCached;

    public TopAppBarColors defaultTopAppBarColorsCached;

    public ColorScheme(androidx.compose.material3.ColorScheme scheme) {
        this.scheme = scheme;
        this.primary = ColorSchemeColors.primary(scheme);
        this.onPrimary = ColorSchemeColors.onPrimary(scheme);
        this.surface = ColorSchemeColors.surface(scheme);
        this.surfaceVariant = ColorSchemeColors.surfaceVariant(scheme);
        this.onSurfaceVariant = ColorSchemeColors.onSurfaceVariant(scheme);
        this.outlineVariant = ColorSchemeColors.outlineVariant(scheme);
    }

    public static ColorScheme of(Object scheme) {
        return new ColorScheme((androidx.compose.material3.ColorScheme) scheme);
    }

    public static long fromToken(ColorScheme scheme, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(scheme.scheme, token);
    }
}
