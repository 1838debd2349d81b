// Short name for androidx.compose.ui.graphics.vector.VectorKt (hands on to it).
package b2;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class i0_2 {
    public static final int a = VectorKt.getDefaultFillType();
}
