// Short name for androidx.compose.material3's buttons: Button with the importer's packed ButtonColors, and
// FloatingActionButton as ColoredIconButton (hands on to them).
package material;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import x0.Mangled;

public final class Buttons {

    private static final Method FAB = Mangled.find(FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA", 11);

    private Buttons() {
    }

    // Elevation, border, content padding and interaction source are always left at their defaults.
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object unused1, Object unused2, Object unused3, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors == null ? null : colors.toReal(), null, null, null, null, content, composer, changed, defaults | 0x1E0 | (colors == null ? 1 << 4 : 0));
    }

    // Elevation and interaction source are always left at their defaults.
    public static void ColoredIconButton(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, Function2 content, Composer composer, int changed) {
        Mangled.call(FAB, onClick, modifier, shape, containerColor, contentColor, null, null, content, composer, changed, (modifier == null ? 1 << 1 : 0) | 1 << 5 | 1 << 6);
    }
}
