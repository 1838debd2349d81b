// Short name for androidx.compose.material3.ColorScheme as the importer screens read it: a view of its colors as
// packed longs, plus the default button/top-bar colors built from it (hands on to it).
package material;

public final class AppStyle {

    public final androidx.compose.material3.ColorScheme scheme;

    public final long contentColor;

    public final long onContentColor;

    public final long surfaceColor;

    public ButtonColors cachedButtonColors;

    public TopAppBarColors cachedTopAppBarColors;

    public AppStyle(androidx.compose.material3.ColorScheme scheme) {
        this.scheme = scheme;
        this.contentColor = ColorSchemeColors.primary(scheme);
        this.onContentColor = ColorSchemeColors.onPrimary(scheme);
        this.surfaceColor = ColorSchemeColors.surface(scheme);
    }

    public static AppStyle of(Object scheme) {
        return new AppStyle((androidx.compose.material3.ColorScheme) scheme);
    }
}
