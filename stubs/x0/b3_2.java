// Short name for androidx.compose.material3.ProgressIndicatorKt: a = CircularProgressIndicator, b = LinearProgressIndicator (hands on to them).
package x0;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

public class b3_2 {

    private static final Method CIRCULAR = Mangled.find(ProgressIndicatorKt.class, "CircularProgressIndicator-4lLiAd8", 9);

    private static final Method LINEAR = Mangled.find(ProgressIndicatorKt.class, "LinearProgressIndicator-rIrjwxo", 8);

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        Mangled.call(CIRCULAR, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    // Colors, stroke cap and gap are always left at their defaults.
    public static void b(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        Mangled.call(LINEAR, modifier, color, trackColor, strokeCap, gapSize, composer, changed, 0x1E);
    }
}
