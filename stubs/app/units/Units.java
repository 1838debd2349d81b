// Short name for androidx.compose.ui.unit.TextUnitKt (hands on to it).
package app.units;

import androidx.compose.ui.unit.TextUnitKt;

public final class Units {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
