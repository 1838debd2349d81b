// Short name for androidx.compose.material3.TimePickerKt: c = CircularLayout (hands on to it).
package x0;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

public class u3_2 {

    private static final Method CIRCULAR_LAYOUT = Mangled.find(TimePickerKt.class, "access$CircularLayout", 6);

    public static void c(Modifier modifier, float radius, Function2 content, Composer composer, int changed) {
        Mangled.call(CIRCULAR_LAYOUT, modifier, radius, content, composer, changed, 0);
    }
}
