// Short name for androidx.compose.ui.text.style.TextForegroundStyle.Unspecified (hands on to it).
package textstyle;

import androidx.compose.ui.text.style.TextForegroundStyle;

public final class EmptyForeground {
    public static final Object VALUE = TextForegroundStyle.Unspecified.INSTANCE;
}
