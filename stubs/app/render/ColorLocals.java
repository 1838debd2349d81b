// Short name for androidx.compose.material3's LocalColorScheme and LocalContentColor (hands on to them).
package app.render;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocals {

    public static final ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> Local = ColorSchemeKt.getLocalColorScheme();

    public static final ProvidableCompositionLocal<Color> LocalColor = ContentColorKt.getLocalContentColor();

    private ColorLocals() {
    }
}
