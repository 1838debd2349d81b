// Short name for merged androidx.compose.material3 statics: m = TextButton, i = Button, g = IconButton, k = SnackbarHost,
// o = MaterialTheme.colorScheme, q = MaterialTheme.typography (hands on to them).
package x0;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class r_2 {

    // The three unnamed slots stand for shape/colors/elevation-like parameters that are always left at their defaults.
    public static void m(Function0 onClick, Modifier modifier, boolean enabled, Object unused1, Object unused2, Object unused3, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed, defaults | 0x1F8);
    }

    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object unused1, Object unused2, Object unused3, Function3 content, Composer composer, int changed) {
        ButtonKt.Button(onClick, modifier, enabled, shape, null, null, null, null, null, content, composer, changed, (modifier == null ? 1 << 1 : 0) | 0x1F0);
    }

    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Object unused1, Object unused2, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, null, content, composer, changed, defaults | 0x38);
    }

    public static void k(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, (modifier == null ? 1 << 1 : 0) | (snackbar == null ? 1 << 2 : 0));
    }

    public static ColorScheme o(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    public static Typography q(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }
}
