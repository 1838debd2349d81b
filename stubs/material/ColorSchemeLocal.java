// Short name for androidx.compose.material3's LocalColorScheme (hands on to it).
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeLocal {

    public static final ProvidableCompositionLocal<ColorScheme> instance = ColorSchemeKt.getLocalColorScheme();

    private ColorSchemeLocal() {
    }
}
