// Short name for androidx.compose.ui.graphics.vector.VectorKt (hands on to it).
package app.ui;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class ImageVectorDefaults {
    public static final int defaultFillType = VectorKt.getDefaultFillType();
    public static final int fillType = defaultFillType;
    public static final int defaultColor = defaultFillType;
}
