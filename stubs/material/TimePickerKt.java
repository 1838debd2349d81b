// Short name for androidx.compose.material3.TimePickerKt: CircularLayout, private there and reached through its
// synthetic accessor, whose Dp parameter Java can't pass (hands on to it).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

import compose.Mangled;

public final class TimePickerKt {

    private static final Method CIRCULAR_LAYOUT = Mangled.find(androidx.compose.material3.TimePickerKt.class, "access$CircularLayout", 6);

    public static void CircularLayout(Modifier modifier, float radius, Function2 content, Composer composer, int changed) {
        Mangled.call(CIRCULAR_LAYOUT, modifier, radius, content, composer, changed, 0);
    }
}
