// Short name for material3's Snackbar(snackbarData, ...) with actionOnNewLine left at its default (hands on to it).
package app.render;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Method;
import x0.Mangled;

public final class ButtonRenderer {
    private static final Method SNACKBAR = Mangled.find(SnackbarKt.class, "Snackbar-sDKtq54", 12);

    public static void render(SnackbarData data, Modifier modifier, Shape shape, long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor, Composer composer, int changed, int defaults) {
        Mangled.call(SNACKBAR, data, modifier, false, shape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor, composer, changed, defaults);
    }
}
