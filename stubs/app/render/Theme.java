// Short name for androidx.compose.material3's MaterialTheme colors, as the status panel's packed view (hands on to them).
package app.render;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

public final class Theme {

    private Theme() {
    }

    public static ThemeColors colorScheme(Composer composer) {
        return new ThemeColors(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }
}
