// Short name for androidx.compose.material3.IconKt: b = Icon(ImageVector, ...) (hands on to it).
package x0;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.reflect.Method;

public class j1_2 {

    private static final Method ICON = Mangled.find(IconKt.class, "Icon-ww6aTOc", 7);

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Mangled.call(ICON, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
