// Short name for androidx.compose.material3's MaterialTheme colors and dividers (hands on to them).
package app.render;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import x0.Mangled;

public final class Theme {

    private static final Method HORIZONTAL_DIVIDER = Mangled.find(DividerKt.class, "HorizontalDivider-9IZ8Weo", 6);

    private static final Method VERTICAL_DIVIDER = Mangled.find(DividerKt.class, "VerticalDivider-9IZ8Weo", 6);

    private Theme() {
    }

    public static ThemeColors colorScheme(Composer composer) {
        return new ThemeColors(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Mangled.call(HORIZONTAL_DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }

    // The thickness is always left at its default.
    public static void verticalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Mangled.call(VERTICAL_DIVIDER, modifier, thickness, color, composer, changed, 1 << 1);
    }

}
