// Short name for androidx.compose.ui.graphics.vector.VectorKt (hands on to it).
package vector;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class VectorDefaults {
    public static final int defaultFillType = VectorKt.getDefaultFillType();
}
