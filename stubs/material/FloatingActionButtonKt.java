// Short name for androidx.compose.material3.FloatingActionButtonKt: FloatingActionButton, whose JVM name carries a hash
// (hands on to it).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import compose.Mangled;

public final class FloatingActionButtonKt {

    private static final Method FAB = Mangled.find(androidx.compose.material3.FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA", 11);

    private FloatingActionButtonKt() {
    }

    // Elevation and interaction source are always left at their defaults.
    public static void FloatingActionButton(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, Function2 content, Composer composer, int changed) {
        Mangled.call(FAB, onClick, modifier, shape, containerColor, contentColor, null, null, content, composer, changed, (modifier == null ? 1 << 1 : 0) | 1 << 5 | 1 << 6);
    }
}
