// Short name for the runtime's merged static helpers (app.core is a partial rename of a1), see a1.y_2.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y_2 {
    public static void B(Composer composer, Function2 setter, Object value) {
        a1.y_2.B(composer, setter, value);
    }

    public static void t(Composer composer, int value, Function2 setter) {
        a1.y_2.t(composer, value, setter);
    }

    public static void x(Composer composer, Function1 block) {
        a1.y_2.x(composer, block);
    }
}
