// Short name for androidx.compose.material3.tokens.FilledButtonTokens as ButtonDefaults reads them for the default
// colors (Border = disabled container color, Outline = disabled label color; hands on to them).
package tokens;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.FilledButtonTokens;

public final class ButtonTokens {

    public static final ColorSchemeKeyTokens ContainerColor = FilledButtonTokens.INSTANCE.getContainerColor();

    public static final ColorSchemeKeyTokens ContentColor = FilledButtonTokens.INSTANCE.getLabelTextColor();

    public static final ColorSchemeKeyTokens BorderColor = FilledButtonTokens.INSTANCE.getDisabledContainerColor();

    public static final ColorSchemeKeyTokens OutlineColor = FilledButtonTokens.INSTANCE.getDisabledLabelTextColor();

    public static final float DisabledContainerAlpha = FilledButtonTokens.INSTANCE.getDisabledContainerOpacity();

    public static final float DisabledOutlineAlpha = FilledButtonTokens.INSTANCE.getDisabledLabelTextOpacity();

    private ButtonTokens() {
    }
}
