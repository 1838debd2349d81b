// Short name for androidx.compose.material3.SwitchDefaults.colors (hands on to it).
package app.theme;

import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;

public final class SwitchColors {

    private SwitchColors() {
    }

    public static androidx.compose.material3.SwitchColors colors(Composer composer) {
        return SwitchDefaults.INSTANCE.colors(composer, 6);
    }
}
