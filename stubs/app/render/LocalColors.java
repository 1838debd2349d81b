// Short name for androidx.compose.material3's LocalColorScheme (hands on to them).
package app.render;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalColors {

    public static final ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> local = ColorSchemeKt.getLocalColorScheme();

    private LocalColors() {
    }
}
