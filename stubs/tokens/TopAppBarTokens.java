// Short name for androidx.compose.material3.tokens.AppBarTokens as TopAppBarDefaults reads them for the default colors
// (hands on to them).
package tokens;

import androidx.compose.material3.tokens.AppBarTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class TopAppBarTokens {

    public static final ColorSchemeKeyTokens ContainerColor = AppBarTokens.INSTANCE.getContainerColor();

    public static final ColorSchemeKeyTokens ScrolledContainerColor = AppBarTokens.INSTANCE.getOnScrollContainerColor();

    public static final ColorSchemeKeyTokens NavigationIconColor = AppBarTokens.INSTANCE.getLeadingIconColor();

    public static final ColorSchemeKeyTokens TitleColor = AppBarTokens.INSTANCE.getTitleColor();

    public static final ColorSchemeKeyTokens ActionIconColor = AppBarTokens.INSTANCE.getTrailingIconColor();

    public static final ColorSchemeKeyTokens SubtitleColor = AppBarTokens.INSTANCE.getSubtitleColor();

    private TopAppBarTokens() {
    }
}
