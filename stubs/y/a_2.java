// Short name for foundation's InlineClassHelperKt (hands on to it).
package y;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class a_2 {
    public static void c(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
