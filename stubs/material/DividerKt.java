// Short name for androidx.compose.material3.DividerKt: HorizontalDivider and VerticalDivider, whose JVM names carry a hash
// (hands on to them).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import compose.Mangled;

public final class DividerKt {

    private static final Method HORIZONTAL_DIVIDER = Mangled.find(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", 6);

    private static final Method VERTICAL_DIVIDER = Mangled.find(androidx.compose.material3.DividerKt.class, "VerticalDivider-9IZ8Weo", 6);

    private DividerKt() {
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Mangled.call(HORIZONTAL_DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }

    // The thickness is always left at its default.
    public static void VerticalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Mangled.call(VERTICAL_DIVIDER, modifier, thickness, color, composer, changed, 1 << 1);
    }
}
