// Short name for foundation-layout RowKt (hands on to it).
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class y0_2 {
    public static z0_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new z0_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
