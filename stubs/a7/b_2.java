// Short name for androidx.compose.ui.unit.TextUnitKt: q = Int.sp (hands on to it).
package a7;

import androidx.compose.ui.unit.TextUnitKt;

public final class b_2 {
    public static long q(int value) {
        return TextUnitKt.getSp(value);
    }
}
