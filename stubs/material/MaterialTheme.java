// Short name for androidx.compose.material3.MaterialTheme: its colorScheme, as the packed view (hands on to it).
package material;

import androidx.compose.runtime.Composer;

public final class MaterialTheme {

    private MaterialTheme() {
    }

    public static ColorScheme getColorScheme(Composer composer) {
        return new ColorScheme(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }
}
