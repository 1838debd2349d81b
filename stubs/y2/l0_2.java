// Short name for androidx.compose.ui.text.TextRange (boxed, packed; hands on to TextRangeKt).
package y2;

import androidx.compose.ui.text.TextRangeKt;

public final class l0_2 {
    public static final long b = TextRangeKt.TextRange(0);

    public final long a;

    public l0_2(long packed) {
        a = packed;
    }

    /** TextRange.collapsed of a packed range. */
    public static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
