// Short name for androidx.compose.material3.IconKt: Icon(ImageVector, ...), whose JVM name carries a hash (inline value
// class parameters), so Java source can't name it (hands on to it).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.reflect.Method;

import compose.Mangled;

public final class IconKt {

    // Icon(ImageVector), Icon(ImageBitmap) and Icon(Painter) share the JVM name: pick by parameter type
    private static final Method ICON;

    static {
        try {
            ICON = androidx.compose.material3.IconKt.class.getMethod("Icon-ww6aTOc", ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(e.getMessage());
        }
    }

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Mangled.call(ICON, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
