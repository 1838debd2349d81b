// Short name for androidx.compose.ui.unit.TextUnitKt (hands on to it).
package app.util;

import androidx.compose.ui.unit.TextUnitKt;

public final class ComposeUtils {
    public static long textSize(int value) {
        return TextUnitKt.getSp(value);
    }
}
