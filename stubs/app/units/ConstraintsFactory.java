// Short name for androidx.compose.ui.unit.ConstraintsKt (hands on to it).
package app.units;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintsFactory {
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long offset(int horizontal, int vertical, long constraints) {
        return unit.ConstraintsKt.offset(constraints, horizontal, vertical);
    }
}
