// Short name for androidx.compose.material3.ProgressIndicatorKt: CircularProgressIndicator and LinearProgressIndicator,
// whose JVM names carry a hash (inline value class parameters), so Java source can't name them (hands on to them).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import compose.Mangled;

public final class ProgressIndicatorKt {

    private static final Method CIRCULAR = Mangled.find(androidx.compose.material3.ProgressIndicatorKt.class, "CircularProgressIndicator-4lLiAd8", 9);

    private static final Method LINEAR = Mangled.find(androidx.compose.material3.ProgressIndicatorKt.class, "LinearProgressIndicator-rIrjwxo", 8);

    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        Mangled.call(CIRCULAR, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    // Colors, stroke cap and gap are always left at their defaults.
    public static void LinearProgressIndicator(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        Mangled.call(LINEAR, modifier, color, trackColor, strokeCap, gapSize, composer, changed, 0x1E);
    }
}
