// Short name for foundation-layout ColumnKt (hands on to it).
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class o_2 {
    public static p_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new p_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
