// Short name for androidx.compose.material3.SurfaceKt: Surface and Surface(onClick, ...), whose JVM names carry a hash
// (inline value class parameters), so Java source can't name them (hands on to them).
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import compose.Mangled;

public final class SurfaceKt {

    private static final Method SURFACE = Mangled.find(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s", 11);

    private static final Method CLICKABLE_SURFACE = Mangled.find(androidx.compose.material3.SurfaceKt.class, "Surface-o_FOJdg", 15);

    // The border is always left at its default.
    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        Mangled.call(SURFACE, modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content, composer, changed, defaults | 1 << 6);
    }

    public static void Surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        Mangled.call(CLICKABLE_SURFACE, onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, 0, defaults);
    }
}
