// Short name for androidx.compose.material3.ColorSchemeKt: a = LocalColorScheme (hands on to it).
package x0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class a0_2 {

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private a0_2() {
    }
}
