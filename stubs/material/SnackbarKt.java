// Short name for material3's SnackbarKt: Snackbar(snackbarData, ...), whose JVM name carries a hash, with actionOnNewLine
// left at its default (hands on to it).
package material;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Method;
import compose.Mangled;

public final class SnackbarKt {
    private static final Method SNACKBAR = Mangled.find(androidx.compose.material3.SnackbarKt.class, "Snackbar-sDKtq54", 12);

    public static void Snackbar(SnackbarData data, Modifier modifier, Shape shape, long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor, Composer composer, int changed, int defaults) {
        Mangled.call(SNACKBAR, data, modifier, false, shape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor, composer, changed, defaults);
    }
}
