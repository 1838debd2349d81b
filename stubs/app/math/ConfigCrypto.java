// Readable name (misnamed) for animation-core's rounding of a scaled frame time to whole nanoseconds (hands on to kotlin.math).
package app.math;

import kotlin.math.MathKt;

public final class ConfigCrypto {
    public static long nanosToSeconds(float nanos) {
        return MathKt.roundToLong(nanos);
    }
}
